/*
 * Gives Moxy the state object for CallbackPresenter, an ICallbackView$$State that records and
 * replays view commands.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CallbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ICallbackView$$State`()
}
