/*
 * Declares what the city and dealer search screen can show: both lists together, or either list
 * alone after a search, plus loading and messages.
 */
package ru.melrelix.android.presentation.dealers.search

import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ISearchCitiesDealersView : IBaseView, ILoadingView {

    fun showCitiesAndDealers(citiesList: List<City>, dealersList: List<Dealer>)

    fun showCities(cities: List<City>)

    fun showDealers(dealers: List<Dealer>)

}
