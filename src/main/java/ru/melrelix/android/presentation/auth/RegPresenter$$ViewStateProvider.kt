/*
 * Supplies the MVP view-state factory for RegPresenter, which returns a new IRegView$$State on
 * each call.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `RegPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `IRegView$$State`()

}
