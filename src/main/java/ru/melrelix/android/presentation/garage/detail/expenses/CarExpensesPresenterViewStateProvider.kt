/*
 * Gives the MVP framework a new ICarExpensesView$$State as the view state object for
 * CarExpensesPresenter.
 */
package ru.melrelix.android.presentation.garage.detail.expenses

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CarExpensesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ICarExpensesView$$State`()

}
