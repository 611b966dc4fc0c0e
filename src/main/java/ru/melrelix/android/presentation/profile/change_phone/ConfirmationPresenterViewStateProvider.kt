/*
 * Gives ConfirmationPresenter its view state: each call returns a new ICodeEnterViewOld$$State,
 * which records commands and replays them to attached views.
 */
package ru.melrelix.android.presentation.profile.change_phone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.melrelix.android.presentation.auth.`ICodeEnterViewOld$$State`

class `ConfirmationPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ICodeEnterViewOld$$State`()

}
