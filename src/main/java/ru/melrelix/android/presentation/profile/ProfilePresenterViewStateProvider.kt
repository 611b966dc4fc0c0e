/*
 * Returns a new IProfileView$$State on each getViewState call, used as ProfilePresenter's view
 * state.
 */
package ru.melrelix.android.presentation.profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IProfileView$$State`()
    }
}
