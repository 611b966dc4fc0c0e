/*
 * Supplies a new `IMyCarDetailView$$State` as the view state that MyCarDetailPresenter uses.
 */
package ru.melrelix.android.presentation.garage.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyCarDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IMyCarDetailView$$State`()
    }
}
