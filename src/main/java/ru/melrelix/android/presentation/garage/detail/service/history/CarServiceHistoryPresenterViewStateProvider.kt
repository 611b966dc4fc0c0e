/*
 * Gives the presenter its view state: each call returns a new ICarServiceHistoryView$$State that
 * queues and replays view commands.
 */
package ru.melrelix.android.presentation.garage.detail.service.history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CarServiceHistoryPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ICarServiceHistoryView$$State`()
    }
}
