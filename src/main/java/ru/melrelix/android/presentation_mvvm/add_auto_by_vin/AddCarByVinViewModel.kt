/*
 * Looks a car up by VIN and turns the server answer into one-shot UI events. Blank input posts a
 * message and returns at once. Otherwise the request runs inside withLoading, any server message
 * is shown, and any returned data becomes a route to AddCar prefilled with the VIN, model id and
 * year.
 */
package ru.melrelix.android.presentation_mvvm.add_auto_by_vin

import android.app.Application
import org.koin.android.ext.android.get
import ru.melrelix.android.AddCar
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.FindCarByVinRequest
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class AddCarByVinViewModel(application: Application) : BaseRouteViewModel(application) {
    val garageApi: GarageApi = application.get()
    fun onVinEntered(vin: String?) {
        if (vin.isNullOrBlank()) {
            _uiMessage.value = singleLiveEvent(UiText.DynamicString("VIN не может быть пустым"))
            return
        }
        withLoading {
            // A null result from await skips both steps below. Message and data are handled
            // separately, so a response carrying both shows the message and also navigates.
            await(garageApi.findCarByVin(FindCarByVinRequest(vin)))?.let {
                it.message?.let {
                    _uiMessage.value = singleLiveEvent(UiText.DynamicString(it))
                }
                it.data?.let {
                    _nextRoute.value = singleLiveEvent(
                        RouteInfo(
                            AddCar(
                                vin = vin,
                                modelId = it.modelId,
                                year = it.year
                            )
                        )
                    )
                }
            }
        }
    }

}
