/*
 * Holds the car chosen on the selection screen and, when asked, fetches that car's service
 * campaigns. It then navigates to the VIN result screen with the campaigns and a CarData copy of
 * the car. selectedCar is written by the fragment and read when checkVin runs, so the request
 * always uses the car picked last.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.select_car

import android.app.Application
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.presentation_mvvm.services.vin.toCampaignInfo

class SelectCarViewModel(application: Application) : BaseNavViewModel(application) {

    var selectedCar: CarModel? = null

    /**
     * GarageApi is resolved directly from the Koin instance registry with an empty name and no
     * parameters.
     */
    private val garageApi: GarageApi = application.getKoin().instanceRegistry.resolve(
        InstanceRequest("", GarageApi::class, null, emptyParameterDefinition())
    )

    fun checkVin() {
        withCustomLoading {
            safeCall(garageApi.getServiceCampaignsGet(
                selectedCar?.model?.id, selectedCar?.vin, null, 100, null
            )) { response ->
                response?.data?.let {
                    val campaigns: Array<CampaignInfo> = it.map {
                        it.toCampaignInfo()
                    }.toTypedArray()
                    navigate(
                        SelectCarFragmentDirections.actionSelectCarFragmentToCheckByVinResultFragment(
                            campaigns
                        ).setCarModel(
                            CarData(title = selectedCar?.model?.title, vin = selectedCar?.vin, img = selectedCar?.img, mileage = selectedCar?.mileage)
                        )
                    )
                }
            }
        }
    }
}
