/*
 * Supplies the presenter's view state, creating a new ICodeEnterView$$State each time one is
 * requested.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CodeEnterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ICodeEnterView$$State`()
    }
}
