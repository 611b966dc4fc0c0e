/*
 * Gives Moxy the view state for PhoneEnterPresenter, building a new IPhoneEnterView$$State on each
 * request.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhoneEnterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IPhoneEnterView$$State`()
}
