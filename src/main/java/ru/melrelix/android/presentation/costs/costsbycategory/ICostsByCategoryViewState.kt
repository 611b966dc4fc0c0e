/*
 * Forwards each ICostsByCategoryView call to every attached view and records it as a command in
 * Moxy's queue, so a view that attaches later is brought up to date by replaying that queue. Each
 * method follows the same three steps. It wraps the arguments in a command and lets the command's
 * strategy place it in the queue with beforeApply. It then calls the views and lets afterApply
 * drop the command if the strategy says so. The inner command classes hold the arguments and carry
 * the tag and strategy that decide what happens to them.
 */
package ru.melrelix.android.presentation.costs.costsbycategory

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.PersonalExpenseModel

class `ICostsByCategoryView$$State`: MvpViewState<ICostsByCategoryView>(),
    ICostsByCategoryView {
    /**
     * beforeApply runs first, so the command is queued even when no view is attached; the early
     * return then skips afterApply, which leaves the command queued for replay on the next attach.
     */
    override fun setPersonalExpenses(list: List<PersonalExpenseModel>) {
        val viewCommand = SetPersonalExpensesCommand(list)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPersonalExpenses(list)
        }

        // afterApply comes after the views have run, so a strategy that drops a command once it
        // has executed only does so when at least one view has seen it.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Queued with the appending strategy, so every page added while detached is replayed in call
     * order.
     */
    override fun addPersonalExpenses(list: List<PersonalExpenseModel>) {
        val viewCommand = AddPersonalExpensesCommand(list)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addPersonalExpenses(list)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setPeriod(period: String) {
        val viewCommand = SetPeriodCommand(period)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPeriod(period)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setSum(sum: String) {
        val viewCommand = SetSumCommand(sum)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSum(sum)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMenu(show: Boolean) {
        val viewCommand = ShowMenuCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMenu(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Both showMessage overloads use one-execution commands. While no view is attached the message
     * waits in the queue, and once it is delivered afterApply removes it so it is not shown again
     * on reattach.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Uses ShowMessage1Command because this overload takes an Int id instead of text; it shares
     * the showMessage tag with the text version.
     */
    override fun showMessage(messageId: Int) {
        val viewCommand = ShowMessage1Command(messageId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Skip strategy: the call reaches only the views attached right now and is never queued, so a
     * screen opened while detached is not tracked later.
     */
    override fun trackOpenScreen(screenName: String) {
        val viewCommand = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Loading toggles are appended, not replaced, so replay runs every true and false call in
     * order and ends on the last state set.
     */
    override fun showLoading(show: Boolean) {
        val viewCommand = ShowLoadingCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showNewLoading(show: Boolean) {
        val viewCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Single-slot strategy: queuing a new list replaces the earlier command of the same kind, so
     * replay shows only the latest full list.
     */
    inner class SetPersonalExpensesCommand(val list: List<PersonalExpenseModel>): ViewCommand<ICostsByCategoryView>("setPersonalExpenses",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.setPersonalExpenses(list)
        }
    }

    /**
     * Appending strategy: each added page stays queued next to the set command, so replay adds
     * every page again.
     */
    inner class AddPersonalExpensesCommand(val list: List<PersonalExpenseModel>): ViewCommand<ICostsByCategoryView>("addPersonalExpenses",
        AddToEndStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.addPersonalExpenses(list)
        }
    }

    inner class SetPeriodCommand(val period: String): ViewCommand<ICostsByCategoryView>("setPeriod",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.setPeriod(period)
        }
    }

    inner class SetSumCommand(val sum: String): ViewCommand<ICostsByCategoryView>("setSum",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.setSum(sum)
        }
    }

    inner class ShowMenuCommand(val show: Boolean): ViewCommand<ICostsByCategoryView>("showMenu",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.showMenu(show)
        }
    }

    /**
     * The two message commands differ only in argument type, and the numbered name keeps the
     * classes for the two overloads apart.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<ICostsByCategoryView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageId: Int): ViewCommand<ICostsByCategoryView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.showMessage(messageId)
        }
    }

    inner class TrackOpenScreenCommand(val screenName: String): ViewCommand<ICostsByCategoryView>("trackOpenScreen",
        SkipStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean): ViewCommand<ICostsByCategoryView>("showLoading",
        AddToEndStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean): ViewCommand<ICostsByCategoryView>("showNewLoading",
        AddToEndStrategy::class.java) {
        override fun apply(view: ICostsByCategoryView) {
            view.showNewLoading(show)
        }
    }
}
