/*
 * Declares the city-search screen's view contract on top of ILoadingView. Each city list and the
 * select button's show and hide are marked AddToEndSingleStrategy, so the generated state replays
 * only each one's latest call to a view that attaches.
 */
package ru.melrelix.android.presentation.search

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.search.Checkable

interface ISearchCitiesView: ILoadingView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCities(citiesList: List<Checkable<City>>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPopularCities(citiesList: List<Checkable<City>>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQueryCities(cities: List<Checkable<City>>)
    /**
     * citiesCount is passed through to the view unchanged, and the view state holds only the
     * latest value.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectButton(citiesCount: Int)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSelectButton()
}
