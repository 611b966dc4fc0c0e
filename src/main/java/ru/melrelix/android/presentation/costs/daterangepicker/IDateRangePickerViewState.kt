/*
 * Queues and forwards the three IBaseView commands of the date range picker screen. Each method
 * first places a command in Moxy's queue, then delivers it to every attached view. afterApply then
 * releases the command when its strategy allows.
 */
package ru.melrelix.android.presentation.costs.daterangepicker

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IDateRangePickerView$$State`: MvpViewState<IDateRangePickerView>(),
    IDateRangePickerView {
    /**
     * Message commands use the one-execution strategy. A message sent with no view attached waits
     * for the next attach, and one already shown is removed and not repeated.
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
     * Skip strategy keeps nothing in the queue, so tracking happens only for views attached at
     * call time.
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

    inner class ShowMessageCommand(val message: String): ViewCommand<IDateRangePickerView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDateRangePickerView) {
            view.showMessage(message)
        }
    }

    /**
     * Separate class for the Int overload; it reuses the showMessage tag.
     */
    inner class ShowMessage1Command(val messageId: Int): ViewCommand<IDateRangePickerView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDateRangePickerView) {
            view.showMessage(messageId)
        }
    }

    inner class TrackOpenScreenCommand(val screenName: String): ViewCommand<IDateRangePickerView>("trackOpenScreen",
        SkipStrategy::class.java) {
        override fun apply(view: IDateRangePickerView) {
            view.trackOpenScreen(screenName)
        }
    }
}
