/*
 * Declares the commands a costs-by-category screen accepts, on top of the base and loading
 * commands. Each annotation picks how Moxy's view state keeps a command for replay to a view that
 * attaches later.
 */
package ru.melrelix.android.presentation.costs.costsbycategory

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ICostsByCategoryView: IBaseView, ILoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPersonalExpenses(list: List<PersonalExpenseModel>)

    /**
     * Appending strategy: every page added while no view is attached is kept and replayed in
     * order, unlike the single-slot set commands.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun addPersonalExpenses(list: List<PersonalExpenseModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPeriod(period: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSum(sum: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMenu(show: Boolean)
}
