/*
 * Runs the VIN campaign lookup for EnterVinFragment. It takes the garage API from Koin through the
 * application, wraps the request in the custom loading state, maps each campaign to CampaignInfo
 * and navigates to the result screen with them as an array.
 */
package ru.melrelix.android.presentation_mvvm.services.vin

import android.app.Application
import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class EnterVinViewModel(application: Application): BaseNavViewModel(application) {

    private val garageApi: GarageApi = (application as ComponentCallbacks).get()

    fun checkVin(vin: String) {
        withCustomLoading {
            safeCall(garageApi.getServiceCampaignsGet(null, vin, null, 100, null)) {
                // A null response or null data list skips navigation and leaves the user here; an
                // empty list still navigates, carrying an empty array.
                it?.data?.map { campaignModel -> campaignModel.toCampaignInfo() }?.let { campaignList ->
                    navigate(
                        EnterVinFragmentDirections.actionEnterVinFragmentToCheckByVinResultFragment(
                            campaignList.toTypedArray()
                        )
                    )
                }
            }
        }
    }
}
