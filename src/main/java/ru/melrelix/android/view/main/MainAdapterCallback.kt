/*
 * Receives the user actions raised from the main screen list. MainItemsAdapter forwards taps on
 * section buttons and on individual items to these methods, passing the tapped domain object when
 * there is one.
 */
package ru.melrelix.android.view.main

import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.domain.main.SocialNetwork
import ru.melrelix.android.library.models.NewsItemModel

interface MainAdapterCallback {
    fun onDealersMapClick()
    fun onAllNewsClick()
    fun onAllSpecialsClick()
    fun onCheckVinClick()
    fun onSpecialOfferClick(offer: SpecialOfferInfo)
    fun onNewsClick(news: NewsItemModel)
    fun onCarClick(car: CarModel)
    fun onSocialClick(social: SocialNetwork)
    fun onDealerClick(dealer: Dealer)
    fun onCallDealerClick(dealer: Dealer)
    fun onRouteToDealerClick(dealer: Dealer)
    /**
     * Called by the special offers holder when a filter is picked. The adapter only forwards the
     * call and rebinds nothing itself.
     */
    fun onSpecialOfferFilterSelected(filter: MainAdapterItem.SpecialOffersFilter)
}
