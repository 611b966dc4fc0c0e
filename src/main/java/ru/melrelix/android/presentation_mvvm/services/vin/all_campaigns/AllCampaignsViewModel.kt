/*
 * Loads service campaigns once binding starts and exposes them as live data for the fragment to
 * observe. The request runs inside the base class's loading and safe-call wrappers.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.all_campaigns

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.ServiceCampaignModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class AllCampaignsViewModel(application: Application) : BaseNavViewModel(application) {

    private val garageApi = application.getKoin().get<GarageApi>()
    val campaigns = MutableLiveData<List<ServiceCampaignModel>>()

    override fun onBinding() {
        super.onBinding()
        getAllCampaigns()
    }

    private fun getAllCampaigns() {
        withLoading {
            // A null response or null data skips postValue, so campaigns keeps its previous value
            // and observers receive nothing.
            safeCall(
                    garageApi.getServiceCampaignsInfoGet(100, null)
            ) { response ->
                response?.data?.let { campaigns.postValue(it) }
            }
        }
    }
}
