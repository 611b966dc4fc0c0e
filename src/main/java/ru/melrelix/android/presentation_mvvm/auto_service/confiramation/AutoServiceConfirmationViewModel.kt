/*
 * Builds a service booking request from values stored as Koin properties, sends it through
 * DealersApi and opens the result screen when the call reports success. sendRecordRequest runs
 * inside withLoading. Each optional field goes through Utils.returnNullIfEquals along with its
 * default ("" or -1), the value that marks it as unset.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.confiramation

import android.app.Application
import org.koin.android.ext.android.get
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.Utils

class AutoServiceConfirmationViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Resolved from Koin through the Application when the view model is created.
     */
    private val dealersApi: DealersApi = application.get()

    fun sendRecordRequest() {

        withLoading {

            val name = Utils.returnNullIfEquals(koinContext.getProperty("CONTACT_NAME_KEY", ""), "")
            val surName = Utils.returnNullIfEquals(koinContext.getProperty("CONTACT_SURNAME_KEY", ""), "")
            val request = ServiceRequest().apply {
                this.name = "$name $surName"
                phone = Utils.returnNullIfEquals(koinContext.getProperty("CONTACT_PHONE_KEY", ""), "")
                email = Utils.returnNullIfEquals(koinContext.getProperty("CONTACT_EMAIL_KEY", ""), "")
                cityId = Utils.returnNullIfEquals(koinContext.getProperty("CITY_ID_KEY", -1), -1)
                dealerId = Utils.returnNullIfEquals(koinContext.getProperty("DEALER_ID_KEY", -1), -1)
                carId = Utils.returnNullIfEquals(koinContext.getProperty("CAR_ID_KEY", -1), -1)
                // Defaults to NONE. Only SERVICE and TO map to request types; any other work type
                // leaves type null.
                type = when(koinContext.getProperty("WORK_TYPE_KEY", WorkType.NONE)) {
                    WorkType.SERVICE -> ServiceRequest.TypeEnum.SERVICE
                    WorkType.TO -> ServiceRequest.TypeEnum.MAINTENANCE
                    else -> null
                }
                needDate = Utils.returnNullIfEquals(koinContext.getProperty("DATE_KEY", ""), "")
                needTime = Utils.returnNullIfEquals(koinContext.getProperty("TIME_KEY", ""), "")
                vin = Utils.returnNullIfEquals(koinContext.getProperty("VIN_KEY", ""), "")
                comment = Utils.returnNullIfEquals(koinContext.getProperty("COMMENT", ""), "")
                // Sent as 1 when enabled (the default) and as null otherwise, never as 0.
                tirefitting = if (koinContext.getProperty("IS_TIRE_FITTING_ENABLED_KEY", true)) 1 else null
            }

            dealersApi.sendServiceRequest(request).safeCall {
                // The callback receives a Boolean. Only true navigates to the result screen; false
                // keeps the user on this screen.
                if (it) {
                    navigate(
                        AutoServiceConfirmationFragmentDirections
                            .actionAutoServiceConfirmationFragmentToRecordResultFragment()
                    )
                }
            }
        }
    }
}
