/*
 * Gives RoadAssistancePresenter its view state, a new IRoadAssistanceView$$State that queues view
 * commands and forwards them to attached views.
 */
package ru.melrelix.android.presentation.information.roadassistance

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RoadAssistancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IRoadAssistanceView$$State`()
}
