/*
 * Supplies the change-password presenter's view state: each getViewState call builds a new
 * IChangePasswordView$$State, which queues and replays screen commands.
 */
package ru.melrelix.android.presentation.profile.changepassword

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IChangePasswordView$$State`()
}
