/*
 * Supplies a fresh ISearchCitiesView$$State whenever the search presenter's view state is
 * requested.
 */
package ru.melrelix.android.presentation.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchCitiesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ISearchCitiesView$$State`()
    }
}
