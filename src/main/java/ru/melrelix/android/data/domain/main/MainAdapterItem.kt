/*
 * Sealed set of item kinds a list adapter can render. News, Dealers, SpecialOffer and CarModels
 * wrap data lists, and SpecialOffer also carries a filter value. Garage, Social and CheckVIN are
 * data-free singletons, so a when over the type can be exhaustive.
 */
package ru.melrelix.android.data.domain.main

import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.library.models.NewsItemModel

sealed class MainAdapterItem {
    data class News(val news: List<NewsItemModel>) : MainAdapterItem()

    data class Dealers(val dealers: List<Dealer>) : MainAdapterItem()

    data class SpecialOffer(
            val offers: List<SpecialOfferInfo>,
            val filter: SpecialOffersFilter
    ) : MainAdapterItem()

    /**
     * Only carried alongside the offer list in SpecialOffer, and nothing in this enum filters the
     * list itself.
     */
    enum class SpecialOffersFilter {
        ALL,
        PERSONAL,
        NONE
    }

    data class CarModels(val cars: List<CarModel>) : MainAdapterItem()

    /**
     * A singleton holds no data, so every Garage item is the same instance and compares equal.
     */
    object Garage : MainAdapterItem()

    object Social : MainAdapterItem()

    object CheckVIN : MainAdapterItem()
}
