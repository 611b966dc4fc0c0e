/*
 * Supplies the presenter's view state: each call returns a new IAutoServiceView$$State that queues
 * and replays view commands.
 */
package ru.melrelix.android.presentation.autoservice

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AutoServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IAutoServiceView$$State`()
    }
}
