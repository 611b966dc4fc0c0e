/*
 * Supplies CostsByCategoryPresenter with a new `ICostsByCategoryView$$State` each time Moxy asks
 * for its view state.
 */
package ru.melrelix.android.presentation.costs.costsbycategory

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CostsByCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ICostsByCategoryView$$State`()
    }
}
