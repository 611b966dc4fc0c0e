/*
 * Lists the calls a presenter can make on the car expenses screen: setting or appending expenses
 * and categories, the period, total and title, and toggling the empty state, month arrows, menu
 * and clear-period button.
 */
package ru.melrelix.android.presentation.garage.detail.expenses

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.presentation.base.ILoadingView

/**
 * This class-level annotation makes every method declared here use OneExecutionStateStrategy
 * unless the method has its own annotation.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ICarExpensesView : ILoadingView {
    fun setExpenses(it: List<PersonalExpenseModel>)
    fun setPeriod(period: String)
    fun setExpenseCategories(categories: List<CategoriesExpense>)
    fun addExpenseCategories(categories: List<CategoriesExpense>)
    fun setTotalExpense(totalExpense: String)
    fun setExpensesTitle(title: String)
    /**
     * This method's own annotation takes precedence over the interface default, so the latest
     * value of this flag is kept for views that attach later.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showClearPeriodButton(show: Boolean)
    fun showNoExpenses()
    fun addExpenses(expenses: List<PersonalExpenseModel>)
    fun showNextMonthArrow(showNextArrow: Boolean)
    fun showPrevMonthArrow(showPrevArrow: Boolean)
    fun showMenu(show: Boolean)
}
