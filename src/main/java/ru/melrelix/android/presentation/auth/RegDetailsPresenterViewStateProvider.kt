package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands RegDetailsPresenter a new IRegDetailsView$$State each call, the state Moxy keeps for its
 * view.
 */
class `RegDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IRegDetailsView$$State`()
    }
}
