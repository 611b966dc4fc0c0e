/*
 * Gives AboutAppPresenter its view state, a new IAboutAppView$$State that records view commands
 * and forwards them to attached views.
 */
package ru.melrelix.android.presentation.information.aboutapp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AboutAppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IAboutAppView$$State`()
}
