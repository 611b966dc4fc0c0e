/*
 * Gives Moxy a new ISearchCitiesDealersView$$State on each getViewState call, which the presenter
 * then uses as viewState.
 */
package ru.melrelix.android.presentation.dealers.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchCitiesDealersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ISearchCitiesDealersView$$State`()
}
