/*
 * Supplies CarPresenter with a new `ICarView$$State` to use as its view state.
 */
package ru.melrelix.android.presentation.car

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ICarView$$State`()
}
