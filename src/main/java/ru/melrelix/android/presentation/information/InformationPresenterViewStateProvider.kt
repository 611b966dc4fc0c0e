/*
 * Pairs the information presenter with the view state that queues its commands.
 */
package ru.melrelix.android.presentation.information

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands Moxy a fresh view state for each InformationPresenter created.
 */
class `InformationPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new object per call, so presenters never share a queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IInformationView$$State`()
}
