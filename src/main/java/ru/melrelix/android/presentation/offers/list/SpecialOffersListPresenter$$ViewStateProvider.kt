/*
 * Supplies the view state for SpecialOffersListPresenter: each getViewState call creates a new
 * ISpecialOffersView$$State.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpecialOffersListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ISpecialOffersView$$State`()
}
