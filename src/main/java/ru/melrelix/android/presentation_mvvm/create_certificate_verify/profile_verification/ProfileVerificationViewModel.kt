/*
 * View model for a form that collects a name, phone, email, city, dealer, date and time and sends
 * them as a service request. onBinding loads cities, dealers and the user's profile into one
 * ViewState flow, the input callbacks copy each user edit into that state, and onSaveClicked
 * validates the state before sending it. The unfiltered dealer list is kept apart, so
 * onCityEntered can narrow the visible dealers from it. Results reach the screen as events through
 * uiMessage, uiDialog, nextRoute and isSuccess.
 */
package ru.melrelix.android.presentation_mvvm.create_certificate_verify.profile_verification

import android.app.Application
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.get
import ru.melrelix.android.Main
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.TimeUtility
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.getFullName
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.AlertMessage
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class ProfileVerificationViewModel(application: Application) : BaseRouteViewModel(application) {

    private val loginApi: LoginApi = application.get()

    private val mPrefs by lazy { getKoinContext().get<UserPreferences>() }

    /**
     * Holds every form field and both selectable lists; each callback replaces it with a copy
     * instead of mutating it.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState>
        get() = _viewState

    private val dealersApi: DealersApi = application.get()

    private val profileApi: ProfileApi = application.get()

    /**
     * Full dealer list from the last load, kept because the state's availableDealers is
     * overwritten by the city filter; it stays empty until getDealers succeeds, so choosing a city
     * earlier filters down to nothing.
     */
    private var allDealers: List<DealerModel> = emptyList()

    /**
     * Starts as a false event and turns true only after the request is accepted.
     */
    private val _isSuccess = MutableStateFlow(SingleLiveEvent(false))
    val isSuccess: StateFlow<SingleLiveEvent<Boolean>>
        get() = _isSuccess

    /**
     * Only CONFIRMCAR mode checks the VIN; every other mode passes without a check.
     */
    fun checkVinForValidity(mode: ServiceRequest.TypeEnum, carVin: String?) {
        if (mode == ServiceRequest.TypeEnum.CONFIRMCAR) {
            if (!isVinValid(carVin)) {
                _uiDialog.postValue(
                    singleLiveEvent(
                        AlertMessage(
                            description = UiText.DynamicString("Добавьте VIN-номер для автомобиля в гараже"),
                            positiveButton = AlertMessage.ButtonInfo(UiText.DynamicString("Ок")) {}
                        )
                    )
                )
                // Going back is requested at the same moment as the dialog, since the OK button's
                // action does nothing.
                _nextRoute.value = singleLiveEvent(RouteInfo(popBack = true))
            }
        }
    }

    override fun onBinding() {
        withLoading {
            // The three requests run concurrently and awaitAll keeps withLoading active until all
            // finish. Each one writes a different field of the state, and each copy is made
            // atomically from the current value, so results arriving in any order do not
            // overwrite one another.
            listOf(
                async {
                    dealersApi.getCities(null, null, null, null)
                        .safeCall { model ->
                            _viewState.update { it.copy(
                                availableCities = model?.data
                            ) }
                        }
                },
                async {
                    dealersApi.getDealers(null, null, null, null)
                        .safeCall { model ->
                            allDealers = model?.data ?: emptyList()
                            _viewState.update { it.copy(
                                availableDealers = model?.data
                            ) }
                        }
                },
                async {
                    profileApi.getProfileInfo()
                        .safeCall { profile ->
                            val data = profile?.data ?: return@safeCall
                            // uiUpdate set to true signals the screen to fill its fields with the
                            // loaded name, phone and email.
                            _viewState.update { it.copy(
                                fullName = data.getFullName(),
                                phone = data.phone ?: "",
                                email = data.email ?: "",
                                uiUpdate = true
                            ) }
                        }
                }
            )
                .awaitAll()
        }
    }

    /**
     * The screen calls this after filling its fields, so the same state received again does not
     * refill them over the user's edits.
     */
    fun onUiUpdated() {
        _viewState.value = _viewState.value.copy(uiUpdate = false)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown;
     * email is only checked for being empty, and an empty date or an empty time both give the same
     * message.
     */
    fun onSaveClicked(mode: ServiceRequest.TypeEnum, carId: Int? = null, carVin: String? = null) {
        with(viewState.value) {
            if (fullName.isEmpty()) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_empty_name))
                return
            }
            if (phone.isEmpty()) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_empty_phone))
                return
            }
            if (email.isEmpty()) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_invalid_email))
                return
            }
            if (city == null) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_empty_city))
                return
            }
            if (dealerCenter == null) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_dealers_in_city_is_empty))
                return
            }
            if (date.isEmpty()) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_choose_date_on_past))
                return
            }
            if (time.isEmpty()) {
                _uiMessage.value = singleLiveEvent(UiText(R.string.error_choose_date_on_past))
                return
            }
            // The request is sent on the IO dispatcher only after every check has passed.
            withLoading(Dispatchers.IO) {
                dealersApi.sendServiceRequest(
                    ServiceRequest(
                        name = fullName,
                        phone = phone,
                        email = email,
                        cityId = city?.id,
                        dealerId = dealerCenter?.id,
                        type = mode,
                        needDate = date + " " + time,
                        carId = carId
                    )
                )
                    .safeCall {
                        // A true result sets the success event and moves to Main while removing
                        // this screen; a false result keeps the user here with a message.
                        if (it) {
                            _isSuccess.value = singleLiveEvent(true)
                            _nextRoute.value = singleLiveEvent(RouteInfo(fragmentScreen = Main, popBack = true))
                        } else {
                            _uiMessage.value =
                                singleLiveEvent(UiText(R.string.unsuccessful_record_title))
                        }
                    }
            }
        }
    }

    fun isVinValid(vin: String?): Boolean {
        // Null, empty or blank input fails, a five-character VIN such as "ABCDE" fails, and
        // "ABCDEF" passes.
        return !vin.isNullOrBlank() && vin.length > 5
    }
    /**
     * Stores the chosen day as dd/MM/yyyy text, which becomes the date part of needDate; the month
     * goes to fromYYMMDD unchanged.
     */
    fun onDateSelected(year: Int, month: Int, day: Int) {
        _viewState.value = viewState.value.copy(
            date = TimeUtility.formatToString(
                TimeUtility.run { Calendar.getInstance().fromYYMMDD(
                    year,
                    month,
                    day
                ) }.time,
                "dd/MM/yyyy"
            )
        )
    }

    /**
     * Null input is stored as an empty string, so onSaveClicked rejects it; the same applies to
     * the email, phone and name callbacks below.
     */
    fun onTimeEntered(time: String?) {
        _viewState.value = viewState.value.copy(time = time ?: "")
    }

    /**
     * The dealer is stored as given, without a check that it belongs to the chosen city.
     */
    fun onDealerCenterEntered(dealerCenter: DealerModel?) {
        _viewState.value = viewState.value.copy(dealerCenter = dealerCenter)
    }

    // Resets the chosen dealer and keeps only the dealers of the selected city
    fun onCityEntered(city: CityModel?) {
        val cityId = city?.id
        _viewState.value = viewState.value.copy(
            city = city,
            dealerCenter = null,
            availableDealers = allDealers.filter {
                // A null city gives a null cityId, which keeps only dealers whose cityId is also
                // null.
                it.cityId == cityId
            }
        )
    }

    fun onMailEntered(email: String?) {
        _viewState.value = viewState.value.copy(email = email ?: "")
    }

    fun onPhoneEntered(phone: String?) {
        _viewState.value = viewState.value.copy(phone = phone ?: "")
    }

    fun onNameEntered(name: String?) {
        _viewState.value = viewState.value.copy(fullName = name ?: "")
    }
}
