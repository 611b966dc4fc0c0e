/*
 * Runs the contacts step of the service calculator. updateUserInfo saves the edited name and
 * email, then getProfile reloads the profile into UserPreferences and posts true to
 * needSendRecordRequest. sendRecordRequest is a separate call. It builds a ServiceRequest from the
 * contact fields and from Koin properties read when it runs, sends it through DealersApi, and on
 * success tracks an analytics event and navigates to the result screen.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.contacts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.Utils
import ru.melrelix.android.utils.singleLiveEvent

class ServiceCalculatorContactsViewModel(application: Application) :
    BaseNavViewModel(application) {

    /**
     * Dependencies are resolved from Koin once, when the view model is constructed.
     */
    private val profileApi: ProfileApi = application.getKoin().get<ProfileApi>()
    private val dealersApi: DealersApi = application.getKoin().get<DealersApi>()
    private val prefs: UserPreferences = application.getKoin().get<UserPreferences>()

    /**
     * Receives true only after a reloaded profile has been saved to preferences; nothing is posted
     * on failure.
     */
    val needSendRecordRequest = MutableLiveData<SingleLiveEvent<Boolean>>()

    /**
     * Обновляет информацию о пользователе
     */
    fun updateUserInfo(newName: String, newSurname: String, newEmail: String) {
        val updateProfileBody = UpdateProfileRequest(newName, newSurname, email = newEmail)
        withLoading {
            // The profile is reloaded only when the update reports success, so a failed update
            // never posts the event.
            safeCall(profileApi.updateProfile(updateProfileBody)) { isSuccessful ->
                if (isSuccessful) {
                    getProfile()
                }
            }
        }
    }

    /**
     * Загружает профиль пользователя, сохраняет его в предпочтения и сигнализирует о готовности к отправке заявки
     */
    private fun getProfile() {
        withLoading {
            safeCall(profileApi.getProfileInfo()) { profile ->
                profile?.data?.let {
                    prefs.saveUserProfile(it)
                    // postValue can be called from any thread, unlike setValue.
                    needSendRecordRequest.postValue(true.singleLiveEvent())
                }
            }
        }
    }

    /**
     * Отправляет заявку на сервис из калькулятора обслуживания
     */
    fun sendRecordRequest(
        contactName: String,
        contactSurname: String,
        contactPhone: String,
        contactEmail: String
    ) {
        withLoading {
            var serviceRequest = ServiceRequest().apply {
                // First and last name are joined with a space, so an empty surname gives "Ivan "
                // with a trailing space.
                this.name = "$contactName $contactSurname"
                // An empty phone or email is sent as null instead of an empty string.
                this.phone = Utils.returnNullIfEquals(contactPhone, "")
                this.email = Utils.returnNullIfEquals(contactEmail, "")
                // A missing property falls back to -1, which returnNullIfEquals turns into null;
                // for example, an unset city gives cityId null.
                this.cityId =
                    Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_DEALER_CITY_ID_KEY", -1), -1)
                this.dealerId = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_DEALER_ID_KEY", -1), -1)
                this.carId = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_CAR_ID_KEY", -1), -1)
                this.type = ServiceRequest.TypeEnum.SERVICECALCULATOR
                // Date, time and VIN default to "", which is likewise converted to null.
                this.needDate = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_DATE_KEY", ""), "")
                this.needTime = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_TIME_KEY", ""), "")
                this.vin = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_VIN_KEY", ""), "")
                this.comment = null
                this.tirefitting = null
                this.mileage = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_CAR_MILEAGE_KEY", -1), -1)
                this.maintenanceId = Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1), -1)

                // Additional work IDs default to an empty set, so the list is empty rather than
                // null.
                addWorksIds = getKoinContext().getProperty("SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY", hashSetOf<Int>()).toList()
            }
            // Analytics and navigation happen only when sending succeeds; otherwise the user stays
            // on this screen.
            safeCall(dealersApi.sendServiceRequest(serviceRequest)) {
                if (it) {
                    trackAnalyticEvent("SERVICECALCULATOR_CHECK_SERVICEREQUEST")
                    navigate(ServiceCalculatorContactsFragmentDirections.actionServiceCalculatorContactsFragmentToServiceCalculatorResultFragment())
                }
            }
        }
    }

}
