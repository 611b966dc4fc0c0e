/*
 * Looks up a car by VIN through GarageApi and opens the car data screen for the matched model. On
 * binding, the model list is loaded into carTypes; findVin resolves the returned model id against
 * that list to get a title. On a match, the VIN, id and title are stored as Koin properties and
 * navigation follows. Any other outcome shows a VIN check message.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car

import android.app.Application

import io.reactivex.Single

import org.koin.android.ext.android.get

import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.FindCarByVinRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.singleLiveEvent

class ServiceCalculatorAutoSelectionByVinViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Stays null until getData's zip completes, and while null findVin finds no title and shows
     * the error message.
     */
    var carTypes: List<CarTypeModel>? = null

    private val garageApi: GarageApi = application.get()

    override fun onBinding() {
        super.onBinding()
        getData()
    }

    fun findVin(vin: String) {
        val req = FindCarByVinRequest()
        req.vin = vin

        withLoading {
            garageApi.findCarByVin(req).safeCall { resp ->
                if (resp?.result == true) {
                    val carTypeId = resp.data?.modelId
                    val carTitle = carTypes?.firstOrNull { it.id == carTypeId }?.title

                    // Both values are needed, so an id absent from carTypes, such as model 42
                    // missing from the loaded list, gives the error message even when the server
                    // reports success.
                    if (carTypeId != null && carTitle != null) {
                        koinContext.setProperty("SERVICE_CALCULATOR_VIN_KEY", vin)
                        koinContext.setProperty("SERVICE_CALCULATOR_CAR_ID_KEY", carTypeId)
                        koinContext.setProperty("SERVICE_CALCULATOR_CAR_TITLE_KEY", carTitle)

                        // The year is passed as text, or as an empty string when the response has
                        // none.
                        val action = ServiceCalculatorAutoSelectionByVinFragmentDirections
                            .actionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment(carTypeId, carTitle)
                            .setVin(vin)
                            .setYear(resp.data?.year?.toString() ?: "")

                        navigate(action)
                    } else {
                        _uiMessage.value = singleLiveEvent(UiText.DynamicString("Проверьте правильность заполнения VIN"))
                    }
                } else {
                    _uiMessage.value = singleLiveEvent(UiText.DynamicString("Проверьте правильность заполнения VIN"))
                }
            }
        }
    }

    private fun getData() {
        val carTypesRequest = garageApi.getModels().ioToUi()
        val yearsRequest = garageApi.getYears().ioToUi()
        val ownerTypesRequest = garageApi.getOwnerTypes().ioToUi()

        withLoading {
            // Only the models response is kept, but zip waits for all three requests, so if any
            // one fails carTypes stays unset.
            Single.zip(carTypesRequest, yearsRequest, ownerTypesRequest) { carTypesResp, _, _ ->
                carTypes = carTypesResp.data ?: emptyList()
            }.safeCall { }
        }
    }
}
