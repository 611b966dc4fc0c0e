/*
 * Acts as the change-password screen's view state. Each call is wrapped in a command that the Moxy
 * queue records through its strategy, then dispatched to every attached view. Commands stored in
 * the queue are replayed later to views that attach.
 */
package ru.melrelix.android.presentation.profile.changepassword

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IChangePasswordView$$State` : MvpViewState<IChangePasswordView>(), IChangePasswordView {
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        // The command is queued before the view check, so a call made while no view is attached is
        // kept. The early return also skips afterApply, which keeps a one-execution command
        // waiting until a view attaches and runs it.
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(messageId: Int) {
        val viewCommand = ShowMessage1Command(messageId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(messageId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun trackOpenScreen(screenName: String) {
        val viewCommand = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under OneExecutionStateStrategy the message is delivered once and then dropped, so it does
     * not return on later reattach.
     */
    inner class ShowMessageCommand(val message: String) :
            ViewCommand<IChangePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangePasswordView) { view.showMessage(message) }
    }

    inner class ShowMessage1Command(val stringRes: Int) :
            ViewCommand<IChangePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangePasswordView) { view.showMessage(stringRes) }
    }

    /**
     * SkipStrategy stores nothing, so a screen-open event sent with no view attached is lost.
     */
    inner class TrackOpenScreenCommand(val name: String) :
            ViewCommand<IChangePasswordView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IChangePasswordView) { view.trackOpenScreen(name) }
    }
}
