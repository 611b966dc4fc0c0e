/*
 * Sits between a presenter and its attached ICarServiceHistoryView instances, recording each call
 * as a command and forwarding it to every view attached now. Each method builds a command and
 * passes it to mViewCommands.beforeApply, where the command's strategy decides whether to keep it
 * for replay. It then calls the same method on each attached view and finishes with afterApply.
 * The inner command classes hold the arguments, so MvpViewState can replay them onto a view that
 * attaches later. Strategies differ by method: the history, month, arrow and total setters keep
 * only their latest call, loading calls pile up, messages are delivered once, and screen tracking
 * is never stored.
 */
package ru.melrelix.android.presentation.garage.detail.service.history

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.ServiceHistoryShortItem

class `ICarServiceHistoryView$$State` : MvpViewState<ICarServiceHistoryView>(), ICarServiceHistoryView {
    /**
     * Every method follows this pattern. For example, if setServiceHistory is called twice before
     * any view attaches, AddToEndSingleStrategy keeps only the second list, and that list is what
     * a newly attached view receives.
     */
    override fun setServiceHistory(history: List<ServiceHistoryShortItem>) {
        val setServiceHistoryCommand =
            SetServiceHistoryCommand(history)
        mViewCommands.beforeApply(setServiceHistoryCommand)
        // With no view attached the method returns before afterApply, so the command stays as
        // beforeApply left it. A one-time message therefore waits in the queue and is delivered
        // when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Each attached view gets the call with the same arguments.
        for (__view in mViews!!) {
            __view.setServiceHistory(history)
        }
        // afterApply lets the strategy drop commands that must not be replayed once delivered,
        // such as ShowMessageCommand.
        mViewCommands.afterApply(setServiceHistoryCommand)
    }

    override fun setMonth(month: String) {
        val setMonthCommand =
            SetMonthCommand(month)
        mViewCommands.beforeApply(setMonthCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.setMonth(month)
        }
        mViewCommands.afterApply(setMonthCommand)
    }

    override fun showNextMonthArrow(showNextArrow: Boolean) {
        val showNextMonthArrowCommand =
            ShowNextMonthArrowCommand(showNextArrow)
        mViewCommands.beforeApply(showNextMonthArrowCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.showNextMonthArrow(showNextArrow)
        }
        mViewCommands.afterApply(showNextMonthArrowCommand)
    }

    override fun showPrevMonthArrow(showPrevArrow: Boolean) {
        val showPrevMonthArrowCommand =
            ShowPrevMonthArrowCommand(showPrevArrow)
        mViewCommands.beforeApply(showPrevMonthArrowCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.showPrevMonthArrow(showPrevArrow)
        }
        mViewCommands.afterApply(showPrevMonthArrowCommand)
    }

    override fun setTotalSum(sum: Int) {
        val setTotalSumCommand =
            SetTotalSumCommand(sum)
        mViewCommands.beforeApply(setTotalSumCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.setTotalSum(sum)
        }
        mViewCommands.afterApply(setTotalSumCommand)
    }

    /**
     * showLoading is queued with AddToEndStrategy (see ShowLoadingCommand), so every true/false
     * toggle is kept and replayed in order, not just the last one.
     */
    override fun showLoading(show: Boolean) {
        val showLoadingCommand =
            ShowLoadingCommand(show)
        mViewCommands.beforeApply(showLoadingCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.showLoading(show)
        }
        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun showNewLoading(show: Boolean) {
        val showNewLoadingCommand =
            ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(showNewLoadingCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.showNewLoading(show)
        }
        mViewCommands.afterApply(showNewLoadingCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand =
            ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.showMessage(message)
        }
        mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * Int overload of showMessage, taking a resource id. Its command carries the same
     * "showMessage" tag as the String version.
     */
    override fun showMessage(messageRes: Int) {
        val showMessageCommand =
            ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.showMessage(messageRes)
        }
        mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * SkipStrategy stores nothing, so a tracking call made while no view is attached is lost and
     * is not repeated when a view reattaches.
     */
    override fun trackOpenScreen(screenName: String) {
        val trackOpenScreenCommand =
            TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (__view in mViews!!) {
            __view.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    /**
     * Captures the history argument so apply can pass it to a view that attaches after the
     * original call.
     */
    inner class SetServiceHistoryCommand(
        val history: List<ServiceHistoryShortItem>
    ) : ViewCommand<ICarServiceHistoryView>(
        "setServiceHistory",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.setServiceHistory(history)
        }
    }

    inner class SetMonthCommand(val month: String) : ViewCommand<ICarServiceHistoryView>(
        "setMonth",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.setMonth(month)
        }
    }

    inner class ShowNextMonthArrowCommand(
        val showNextArrow: Boolean
    ) : ViewCommand<ICarServiceHistoryView>(
        "showNextMonthArrow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.showNextMonthArrow(showNextArrow)
        }
    }

    inner class ShowPrevMonthArrowCommand(
        val showPrevArrow: Boolean
    ) : ViewCommand<ICarServiceHistoryView>(
        "showPrevMonthArrow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.showPrevMonthArrow(showPrevArrow)
        }
    }

    inner class SetTotalSumCommand(val sum: Int) : ViewCommand<ICarServiceHistoryView>(
        "setTotalSum",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.setTotalSum(sum)
        }
    }

    /**
     * Unlike the setters above, AddToEndStrategy appends each loading command, so the queue grows
     * with every showLoading call.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ICarServiceHistoryView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ICarServiceHistoryView>(
        "showNewLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ICarServiceHistoryView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.showMessage(message)
        }
    }

    /**
     * Counterpart of ShowMessageCommand for the Int overload. Both use OneExecutionStateStrategy,
     * so afterApply removes them once a view has shown them.
     */
    inner class ShowMessage1Command(
        val messageRes: Int
    ) : ViewCommand<ICarServiceHistoryView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.showMessage(messageRes)
        }
    }

    /**
     * Used only for live delivery; SkipStrategy keeps it out of the replay queue.
     */
    inner class TrackOpenScreenCommand(
        val screenName: String
    ) : ViewCommand<ICarServiceHistoryView>(
        "trackOpenScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ICarServiceHistoryView) {
            view.trackOpenScreen(screenName)
        }
    }
}
