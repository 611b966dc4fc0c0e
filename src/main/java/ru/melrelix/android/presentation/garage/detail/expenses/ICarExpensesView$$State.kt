/*
 * Records and forwards display calls for the car expenses screen. Each ICarExpensesView method
 * wraps its arguments in an inner ViewCommand and passes it to mViewCommands.beforeApply, so that
 * the command's strategy can queue it. The method then calls the same method on every attached
 * view and finally calls afterApply. When no view is attached, the method returns right after
 * beforeApply, so any queued command waits until MvpViewState replays it to a view that attaches
 * later. The strategy class given to each command decides what is kept for replay: most commands
 * use OneExecutionStateStrategy, showClearPeriodButton uses AddToEndSingleStrategy, the two
 * loading calls use AddToEndStrategy and trackOpenScreen uses SkipStrategy.
 */
package ru.melrelix.android.presentation.garage.detail.expenses

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel

/**
 * mViews (the attached views) and mViewCommands (the replay queue) are inherited from
 * MvpViewState, and every method below reads both; the queue is the only state that lasts from one
 * call to the next.
 */
class `ICarExpensesView$$State` : MvpViewState<ICarExpensesView>(), ICarExpensesView {
    override fun setExpenses(expenses: List<PersonalExpenseModel>) {
        val setExpensesCommand = SetExpensesCommand(expenses)
        // beforeApply must run before the empty check so the strategy sees the command even when
        // nothing is attached; OneExecutionStateStrategy queues it here and removes it in
        // afterApply, so it reaches a view exactly once, now or on the next attach.
        mViewCommands.beforeApply(setExpensesCommand)

        // Returning here skips afterApply, so the command stays queued; setExpenses called while
        // the screen is detached is delivered when a view attaches again.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setExpenses(expenses)
        }

        // afterApply lets the strategy prune what was just delivered; for this
        // OneExecutionStateStrategy command that means removal, so reattaching does not apply the
        // same list again.
        mViewCommands.afterApply(setExpensesCommand)
    }

    override fun setPeriod(period: String) {
        val setPeriodCommand = SetPeriodCommand(period)
        mViewCommands.beforeApply(setPeriodCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPeriod(period)
        }

        mViewCommands.afterApply(setPeriodCommand)
    }

    override fun setExpenseCategories(categories: List<CategoriesExpense>) {
        val setExpenseCategoriesCommand = SetExpenseCategoriesCommand(categories)
        mViewCommands.beforeApply(setExpenseCategoriesCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setExpenseCategories(categories)
        }

        mViewCommands.afterApply(setExpenseCategoriesCommand)
    }

    override fun addExpenseCategories(categories: List<CategoriesExpense>) {
        val addExpenseCategoriesCommand = AddExpenseCategoriesCommand(categories)
        mViewCommands.beforeApply(addExpenseCategoriesCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addExpenseCategories(categories)
        }

        mViewCommands.afterApply(addExpenseCategoriesCommand)
    }

    override fun setTotalExpense(totalExpense: String) {
        val setTotalExpenseCommand = SetTotalExpenseCommand(totalExpense)
        mViewCommands.beforeApply(setTotalExpenseCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTotalExpense(totalExpense)
        }

        mViewCommands.afterApply(setTotalExpenseCommand)
    }

    override fun setExpensesTitle(title: String) {
        val setExpensesTitleCommand = SetExpensesTitleCommand(title)
        mViewCommands.beforeApply(setExpensesTitleCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setExpensesTitle(title)
        }

        mViewCommands.afterApply(setExpensesTitleCommand)
    }

    override fun showClearPeriodButton(show: Boolean) {
        // AddToEndSingleStrategy keeps only the newest command of this kind and leaves it queued
        // after afterApply; after show(true) then show(false), a newly attached view receives only
        // false.
        val showClearPeriodButtonCommand = ShowClearPeriodButtonCommand(show)
        mViewCommands.beforeApply(showClearPeriodButtonCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showClearPeriodButton(show)
        }

        mViewCommands.afterApply(showClearPeriodButtonCommand)
    }

    override fun showNoExpenses() {
        // The command carries no arguments; the call alone tells the view to show its empty state.
        val showNoExpensesCommand = ShowNoExpensesCommand()
        mViewCommands.beforeApply(showNoExpensesCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNoExpenses()
        }

        mViewCommands.afterApply(showNoExpensesCommand)
    }

    override fun addExpenses(expenses: List<PersonalExpenseModel>) {
        // With OneExecutionStateStrategy each detached call is appended; two addExpenses calls
        // made while detached are replayed in call order, so both batches arrive.
        val addExpensesCommand = AddExpensesCommand(expenses);
        mViewCommands.beforeApply(addExpensesCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addExpenses(expenses)
        }

        mViewCommands.afterApply(addExpensesCommand)
    }

    override fun showNextMonthArrow(showNextArrow: Boolean) {
        val showNextMonthArrowCommand = ShowNextMonthArrowCommand(showNextArrow)
        mViewCommands.beforeApply(showNextMonthArrowCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNextMonthArrow(showNextArrow)
        }

        mViewCommands.afterApply(showNextMonthArrowCommand)
    }

    override fun showPrevMonthArrow(showPrevArrow: Boolean) {
        val showPrevMonthArrowCommand = ShowPrevMonthArrowCommand(showPrevArrow)
        mViewCommands.beforeApply(showPrevMonthArrowCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrevMonthArrow(showPrevArrow)
        }

        mViewCommands.afterApply(showPrevMonthArrowCommand)
    }

    override fun showMenu(show: Boolean) {
        val showMenuCommand = ShowMenuCommand(show)
        mViewCommands.beforeApply(showMenuCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMenu(show)
        }

        mViewCommands.afterApply(showMenuCommand)
    }

    override fun showLoading(show: Boolean) {
        // AddToEndStrategy appends every call and never prunes, so show(true) followed by
        // show(false) are both replayed, in that order, on each attach, and the last one sets the
        // final state.
        val showLoadingCommand = ShowLoadingCommand(show)
        mViewCommands.beforeApply(showLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(show)
        }

        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun showNewLoading(show: Boolean) {
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(showNewLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(showNewLoadingCommand)
    }

    override fun showMessage(message: String) {
        // ShowMessageCommand uses OneExecutionStateStrategy, so a message sent while no view is
        // attached is shown once after attach and not again.
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(messageRes: Int) {
        // This Int overload uses its own command class, ShowMessage1Command, but passes the same
        // tag string, "showMessage", as the String overload.
        val showMessageCommand = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageRes)
        }

        mViewCommands.afterApply(showMessageCommand)
    }

    override fun trackOpenScreen(screenName: String) {
        // SkipStrategy never queues the command, so a call made with no view attached is dropped
        // and nothing is replayed later; tracking only happens while a view is present.
        val trackOpenScreenCommand = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(trackOpenScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    /**
     * The constructor stores the list reference, not a copy, so changes made to that list before
     * replay are visible to the view; the first argument is the tag string and the second is the
     * strategy class the queue applies.
     */
    inner class SetExpensesCommand(val it: List<PersonalExpenseModel>) : ViewCommand<ICarExpensesView>("setExpenses", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.setExpenses(it)
        }
    }

    inner class SetPeriodCommand(val period: String) : ViewCommand<ICarExpensesView>("setPeriod", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.setPeriod(period)
        }
    }

    inner class SetExpenseCategoriesCommand(val categories: List<CategoriesExpense>) : ViewCommand<ICarExpensesView>("setExpenseCategories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.setExpenseCategories(categories)
        }
    }

    inner class AddExpenseCategoriesCommand(val categories: List<CategoriesExpense>) : ViewCommand<ICarExpensesView>("addExpenseCategories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.addExpenseCategories(categories)
        }
    }

    inner class SetTotalExpenseCommand(val totalExpense: String) : ViewCommand<ICarExpensesView>("setTotalExpense", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.setTotalExpense(totalExpense)
        }
    }

    inner class SetExpensesTitleCommand(val title: String) : ViewCommand<ICarExpensesView>("setExpensesTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.setExpensesTitle(title)
        }
    }

    /**
     * AddToEndSingleStrategy is the only strategy here that leaves a command queued after
     * delivery, which keeps the button state for views that attach later.
     */
    inner class ShowClearPeriodButtonCommand(val show: Boolean) : ViewCommand<ICarExpensesView>("showClearPeriodButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showClearPeriodButton(show)
        }
    }

    /**
     * With no fields, every instance of this command is equivalent; only its place in the queue
     * matters.
     */
    inner class ShowNoExpensesCommand : ViewCommand<ICarExpensesView>("showNoExpenses", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showNoExpenses()
        }
    }

    inner class AddExpensesCommand(val expenses: List<PersonalExpenseModel>) : ViewCommand<ICarExpensesView>("addExpenses", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.addExpenses(expenses)
        }
    }

    inner class ShowNextMonthArrowCommand(val showNextArrow: Boolean) : ViewCommand<ICarExpensesView>("showNextMonthArrow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showNextMonthArrow(showNextArrow)
        }
    }

    inner class ShowPrevMonthArrowCommand(val showPrevArrow: Boolean) : ViewCommand<ICarExpensesView>("showPrevMonthArrow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showPrevMonthArrow(showPrevArrow)
        }
    }

    inner class ShowMenuCommand(val show: Boolean) : ViewCommand<ICarExpensesView>("showMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showMenu(show)
        }
    }

    /**
     * Both loading commands use AddToEndStrategy, so every change to the loading flag stays queued
     * and is replayed on each attach.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ICarExpensesView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ICarExpensesView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ICarExpensesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showMessage(message)
        }
    }

    /**
     * apply passes messageRes to the Int overload, so replay reaches the same overload that was
     * first called.
     */
    inner class ShowMessage1Command(val messageRes: Int) : ViewCommand<ICarExpensesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.showMessage(messageRes)
        }
    }

    /**
     * apply runs only when a view is present at call time, because SkipStrategy never leaves this
     * command in the queue.
     */
    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<ICarExpensesView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: ICarExpensesView) {
            view.trackOpenScreen(screenName)
        }
    }
}
