/*
 * Gives Moxy a new ISplashFragment$$State on each getViewState call, as the view state for
 * SplashPresenter.
 */
package ru.melrelix.android.presentation.splash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ISplashFragment$$State`()

}
