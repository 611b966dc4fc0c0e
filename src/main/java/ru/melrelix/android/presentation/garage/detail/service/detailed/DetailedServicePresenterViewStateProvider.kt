/*
 * Supplies the view state for DetailedServicePresenter: each call returns a fresh
 * IDetailedServiceView$$State that records and replays view commands.
 */
package ru.melrelix.android.presentation.garage.detail.service.detailed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `DetailedServicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IDetailedServiceView$$State`()
    }
}
