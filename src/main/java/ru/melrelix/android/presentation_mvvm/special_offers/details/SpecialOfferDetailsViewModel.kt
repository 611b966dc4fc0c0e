/*
 * Holds the offer shown by the details fragment in a LiveData, filled either directly or from
 * GarageApi by id, with the request wrapped in withLoading.
 */
package ru.melrelix.android.presentation_mvvm.special_offers.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.data.domain.toSpecialOfferInfo
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class SpecialOfferDetailsViewModel(application: Application) : BaseNavViewModel(application) {

    private val garageApi: GarageApi = application.get()

    val specialOffer = MutableLiveData<SpecialOfferInfo>()

    fun setSpecialOffer(offer: SpecialOfferInfo) {
        // postValue may be called from any thread; values posted in quick succession collapse to
        // the last one.
        specialOffer.postValue(offer)
    }

    fun getSpecialOfferById(id: Int) {
        withLoading {
            garageApi
                .getSpecialOfferByIdGet(id)
                .safeCall {
                    // A null response or null data posts nothing, so observers keep the previous
                    // offer.
                    it?.data?.toSpecialOfferInfo()?.let { item ->
                        specialOffer.postValue(item)
                    }
                }
        }
    }

}
