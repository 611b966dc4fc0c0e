/*
 * Stands between the presenter and any attached views. Each call wraps its arguments in a command
 * and lets the command queue record it by the command's strategy. It then forwards the call to
 * every attached view and lets the queue act on it as applied. When no view is attached the call
 * returns after recording, so commands the strategy keeps are replayed to a view that attaches
 * later.
 */
package ru.melrelix.android.presentation.costs.detailedexpense

import android.app.DownloadManager
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import ru.melrelix.android.data.domain.PersonalExpenseModel

class `IDetailedExpenseView$$State` : MvpViewState<IDetailedExpenseView>(), IDetailedExpenseView {

    /**
     * Queued with add-to-end, so each loaded expense is kept and replayed in order to a view that
     * attaches later.
     */
    override fun showPersonalExpense(expenseModel: PersonalExpenseModel) {
        val command = ShowPersonalExpenseCommand(expenseModel)
        // Recording happens before the empty-view check, so the command is held even when no view
        // can show it yet.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPersonalExpense(expenseModel)
        }

        // Reached only when at least one view got the call; the early return above leaves
        // afterApply unrun when none is attached.
        mViewCommands.afterApply(command)
    }

    /**
     * A download request uses the skip strategy, so it is not stored and is lost if no view is
     * attached at the time.
     */
    override fun executeDownloadRequest(request: DownloadManager.Request) {
        val command = ExecuteDownloadRequestCommand(request)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.executeDownloadRequest(request)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The integer overload has its own command class but shares the showMessage tag with the
     * string one.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageId)
        }

        mViewCommands.afterApply(command)
    }

    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun showNewLoading(show: Boolean) {
        val command = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowPersonalExpenseCommand(val expenseModel: PersonalExpenseModel) : ViewCommand<IDetailedExpenseView>(
        "showPersonalExpense",
        com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy::class.java
    ) {

        override fun apply(view: IDetailedExpenseView) {
            view.showPersonalExpense(expenseModel)
        }
    }

    inner class ExecuteDownloadRequestCommand(val request: DownloadManager.Request) :
        ViewCommand<IDetailedExpenseView>("executeDownloadRequest", com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java) {

        override fun apply(view: IDetailedExpenseView) {
            view.executeDownloadRequest(request)
        }
    }

    /**
     * One-execution messages stay queued until applied and are then removed, so a view attaching
     * later does not show them again.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<IDetailedExpenseView>(
        "showMessage",
        com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: IDetailedExpenseView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<IDetailedExpenseView>(
        "showMessage",
        com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: IDetailedExpenseView) {
            view.showMessage(message)
        }
    }

    /**
     * Screen tracking is skipped like downloads, so it reaches only the views attached at the
     * moment of the call.
     */
    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<IDetailedExpenseView>(
        "trackOpenScreen",
        com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java
    ) {

        override fun apply(view: IDetailedExpenseView) {
            view.trackOpenScreen(screenName)
        }
    }

    /**
     * Loading flags are appended on every call, so a replay steps through each on and off change
     * in order.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<IDetailedExpenseView>(
        "showLoading",
        com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy::class.java
    ) {

        override fun apply(view: IDetailedExpenseView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<IDetailedExpenseView>(
        "showNewLoading",
        com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy::class.java
    ) {

        override fun apply(view: IDetailedExpenseView) {
            view.showNewLoading(show)
        }
    }
}
