/*
 * Supplies the presenter's view state as a new IExpenseEditorView$$State instance for each
 * request.
 */
package ru.melrelix.android.presentation.costs.newexpense

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ExpenseEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IExpenseEditorView$$State`()
    }
}
