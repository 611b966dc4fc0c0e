/*
 * Turns dealer-screen actions into router commands for calling the dealer, routing to it and
 * opening its site. The dealer must be assigned before any action runs.
 */
package ru.melrelix.android.presentation.dealers.details

import com.arellomobile.mvp.InjectViewState
import com.yandex.mapkit.geometry.Point
import ru.melrelix.android.CallDealer
import ru.melrelix.android.OpenRouteTo
import ru.melrelix.android.OpenSite
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.presentation.base.BasePresenter

@InjectViewState
class DealerDetailsPresenter : BasePresenter<IDealerDetailsView>() {

    lateinit var dealer: Dealer

    fun saveAction(){

    }

    fun writeAction(){

    }

    /**
     * Only the first phone is dialled, and an empty list does nothing.
     */
    fun callAction(){
        if (dealer.phones.isNotEmpty()) {
            val phone = dealer.phones.first()
            router.navigateTo(CallDealer(phone))
        }
    }

    fun navigateToDealerClicked(){
        dealer.location?.let{
            router.navigateTo(OpenRouteTo(Point(it.lat,it.lon)))
        }
    }

    /**
     * A null or empty url skips navigation.
     */
    fun webSiteAction(){
        val url = dealer.url
        if(url?.isNotEmpty() == true){
            router.navigateTo(OpenSite(url))
        }
    }
}
