/*
 * Gives ChangePhonePresenter its view state: each call returns a new IChangePhoneView$$State that
 * buffers commands.
 */
package ru.melrelix.android.presentation.profile.change_phone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChangePhonePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `IChangePhoneView$$State`()

}
