/*
 * Moxy view-state relay for IRegViewOld turns each view call into a command and passes it to the
 * command queue's strategy. It then forwards the call to every attached view and marks the command
 * applied. The queue in mViewCommands uses each command's strategy class to decide which commands
 * are kept and replayed to views that attach later. Every method follows the same order: build
 * command, beforeApply, loop over mViews, afterApply.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.queries.UserRegisterMutation

class `IRegViewOld$$State` : MvpViewState<IRegViewOld>(), IRegViewOld {
    /**
     * Replays sendReg on a view when the queue reapplies it; the field named error holds the whole
     * Registration result.
     */
    inner class SendRegCommand(val error: UserRegisterMutation.Registration) : ViewCommand<IRegViewOld>("sendReg", SkipStrategy::class.java) {
        override fun apply(old: IRegViewOld) {
            old.sendReg(error)
        }
    }

    override fun sendReg(error: UserRegisterMutation.Registration) {
        val sendRegCommand = SendRegCommand(error)
        // beforeApply runs before any view is touched, so the strategy can record the command even
        // when no view is attached; under SkipStrategy nothing is recorded.
        this.mViewCommands.beforeApply(sendRegCommand)
        // With no attached views, both the loop and afterApply are skipped, so a skip-strategy
        // call made now is lost.
        if (this.mViews != null && !(this.mViews.isEmpty())) {
            val iterator = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.sendReg(error)
            }
            // afterApply is called only after every view has received the call, which lets
            // strategies such as OneExecutionStateStrategy drop the command once delivered.
            this.mViewCommands.afterApply(sendRegCommand)
        }
    }

    /**
     * One-shot message: it stays queued until a view receives it and is then removed, so it is not
     * shown again after the view re-attaches.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<IRegViewOld>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(old: IRegViewOld) {
            old.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(showMessageCommand)
        if (this.mViews != null && !(this.mViews.isEmpty())) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showMessage(message)
            }

            this.mViewCommands.afterApply(showMessageCommand)
        }

    }

    /**
     * Integer overload of showMessage for a message id; it shares the text version's tag and
     * strategy.
     */
    inner class ShowMessage1Command(val messageId: Int) : ViewCommand<IRegViewOld>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(old: IRegViewOld) {
            old.showMessage(messageId)
        }
    }

    override fun showMessage(messageId: Int) {
        val showMessage1Command = ShowMessage1Command(messageId)
        this.mViewCommands.beforeApply(showMessage1Command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showMessage(messageId)
            }
            this.mViewCommands.afterApply(showMessage1Command)
        }
    }

    inner class TrackOpenScreenCommand(val screen: String) : ViewCommand<IRegViewOld>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(old: IRegViewOld) {
            old.trackOpenScreen(screen)
        }
    }

    override fun trackOpenScreen(screen: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(screen)
        this.mViewCommands.beforeApply(trackOpenScreenCommand)
        if (this.mViews != null && !(this.mViews.isEmpty())) {
            val iterator = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.trackOpenScreen(screen)
            }

            this.mViewCommands.afterApply(trackOpenScreenCommand)
        }

    }

    /**
     * AddToEndStrategy appends every call, so a newly attached view replays each showLoading value
     * in order and ends in the last one.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<IRegViewOld>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(old: IRegViewOld) {
            old.showLoading(show)
        }
    }

    override fun showLoading(show: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(show)
        this.mViewCommands.beforeApply(showLoadingCommand)
        if (this.mViews != null && !(this.mViews.isEmpty())) {
            val iterator = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showLoading(show)
            }

            this.mViewCommands.afterApply(showLoadingCommand)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<IRegViewOld>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(old: IRegViewOld) {
            old.showNewLoading(show)
        }
    }

    override fun showNewLoading(show: Boolean) {
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        this.mViewCommands.beforeApply(showNewLoadingCommand)

        if (this.mViews != null && !(this.mViews.isEmpty())) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showNewLoading(show)
            }

            this.mViewCommands.afterApply(showNewLoadingCommand)
        }
    }
}
