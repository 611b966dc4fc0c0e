/*
 * Gives the presenter a fresh view state object, which queues and replays commands sent to the
 * detailed-expense view.
 */
package ru.melrelix.android.presentation.costs.detailedexpense

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DetailedExpensePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IDetailedExpenseView$$State`()
}
