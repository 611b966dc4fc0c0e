/*
 * Relays the result presenter's calls to its views through Moxy's command queue, where each
 * command's strategy sets how long it is kept. Both loading flags stay in the history and replay
 * on every attach. A message waits only until a view has shown it, and screen tracking is never
 * kept.
 */
package ru.melrelix.android.presentation.result

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Records each command by its strategy and replays the kept ones to a view that attaches later.
 */
open class `IResultView$$State` : MvpViewState<IResultView>(), IResultView {

    override fun showLoading(show: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(show)
        // AddToEndStrategy appends every call. After showLoading(true) then showLoading(false), a
        // reattached view receives both in that order and ends with the loader hidden.
        mViewCommands.beforeApply(showLoadingCommand)
        // With no view attached the call ends here, already queued by beforeApply.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoading(show)
        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun showNewLoading(show: Boolean) {
        // A separate command, so the two loaders replay independently, each with its full
        // true/false history.
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(showNewLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showNewLoading(show)
        mViewCommands.afterApply(showNewLoadingCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        // Kept only until afterApply, so a view that attaches later, such as after rotation, does
        // not show the message a second time.
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(message)
        mViewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(messageRes: Int) {
        val showMessage1Command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(showMessage1Command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(messageRes)
        mViewCommands.afterApply(showMessage1Command)
    }

    override fun trackOpenScreen(name: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(name)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        // Tracking sent while detached is lost, since SkipStrategy queues nothing.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IResultView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IResultView) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IResultView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IResultView) {
            mvpView.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IResultView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IResultView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Shares its tag with ShowMessageCommand; the tag plays no part under this strategy, so text
     * and resource messages never replace each other.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<IResultView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IResultView) {
            mvpView.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<IResultView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: IResultView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
