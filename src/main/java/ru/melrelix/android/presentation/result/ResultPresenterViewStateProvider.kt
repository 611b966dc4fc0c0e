/*
 * Pairs the result presenter with the view state that queues its commands.
 */
package ru.melrelix.android.presentation.result

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands Moxy a fresh view state for each ResultPresenter created.
 */
class `ResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new object per call; presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IResultView$$State`()
}
