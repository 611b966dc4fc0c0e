/*
 * Returns a new IServiceView$$State whenever a view state is requested for ServicePresenter.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IServiceView$$State`()
    }
}
