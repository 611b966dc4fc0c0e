/*
 * Supplies the MVP view-state factory for RegPresenterOld, which returns a new IRegViewOld$$State
 * on each call.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `RegPresenterOld$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `IRegViewOld$$State`()

}
