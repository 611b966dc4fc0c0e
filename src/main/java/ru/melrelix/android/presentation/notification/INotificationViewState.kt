/*
 * Stands between the notification presenter and its attached views. Each call wraps its arguments
 * in a command, lets the command's strategy decide whether mViewCommands keeps it, forwards it to
 * every view in mViews, then reports that it ran. Messages wait while no view is attached; screen
 * tracking does not.
 */
package ru.melrelix.android.presentation.notification

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Records each command by its strategy and replays the kept ones to a view that attaches later.
 */
open class `INotificationView$$State` : MvpViewState<INotificationView>(), INotificationView {

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        // Runs before the view check, so a message is queued even when no view is attached.
        mViewCommands.beforeApply(showMessageCommand)
        // Returning here skips afterApply, so the message stays queued and is shown once, on the
        // next attach.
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
        // SkipStrategy keeps nothing, so a screen opened while no view is attached is never
        // tracked.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<INotificationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: INotificationView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Uses the same tag as ShowMessageCommand, but the one-execution strategy does not replace
     * commands by tag. Both kinds of message queued while detached are therefore delivered.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<INotificationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: INotificationView) {
            mvpView.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<INotificationView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: INotificationView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
