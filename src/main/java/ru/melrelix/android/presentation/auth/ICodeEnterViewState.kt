/*
 * Forwards presenter calls for the code-entry screen to the attached views, and queues each call
 * as a command so that views attaching later are restored. Every override first hands its command
 * to the queue through beforeApply, then calls each attached view, and finishes with afterApply.
 * The strategy on each command decides whether it is replayed on every attach, delivered once, or
 * not stored. The button state, the two confirmation results and the loading flags are replayed,
 * while messages are delivered once.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ICodeEnterView$$State` : MvpViewState<ICodeEnterView>(), ICodeEnterView {
    override fun setSendCodeButtonEnabled(enabled: Boolean) {
        val command = SetSendCodeButtonEnabledCommand(enabled)
        // Queueing happens before the attached-view check, so the button state set while detached
        // still reaches the next view.
        mViewCommands.beforeApply(command)

        // No attached view means afterApply is skipped. The stored command is then applied when a
        // view attaches, with no direct call made now.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSendCodeButtonEnabled(enabled)
        }

        // For AddToEndStrategy, afterApply leaves the command queued, so every later attach
        // repeats it.
        mViewCommands.afterApply(command)
    }

    override fun setSendCodeButtonText(text: String?) {
        val command = SetSendCodeButtonTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSendCodeButtonText(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OnErrorCodeCommand uses AddToEndStrategy, so a view that attaches after this call also gets
     * onErrorCode, and gets it once for every time the call was made.
     */
    override fun onErrorCode() {
        val command = OnErrorCodeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onErrorCode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndStrategy like onErrorCode, so a view that attaches later also receives
     * onSuccessConfirmation.
     */
    override fun onSuccessConfirmation() {
        val command = OnSuccessConfirmationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccessConfirmation()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Messages use OneExecutionStateStrategy: a message is shown once, either to the views
     * attached now or to the first view that attaches, and then leaves the queue.
     */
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
     * Overload taking a resource id. Its command class is named ShowMessage1Command because both
     * overloads share the "showMessage" name.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not store the command, so tracking happens only for views attached at the
     * moment of the call.
     */
    override fun trackOpenScreen(screen: String) {
        val command = TrackOpenScreenCommand(screen)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screen)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each showLoading call is appended to the queue. If true and then false are sent while
     * detached, the next view receives both in that order and ends with loading hidden.
     */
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

    /**
     * Command classes keep the call's arguments and call the same view method in apply when the
     * queue replays them.
     */
    inner class SetSendCodeButtonEnabledCommand(val enabled: Boolean) : ViewCommand<ICodeEnterView>("setSendCodeButtonEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.setSendCodeButtonEnabled(enabled)
        }
    }

    /**
     * A null text is kept as null and passed on unchanged to the view on replay.
     */
    inner class SetSendCodeButtonTextCommand(val text: String?) : ViewCommand<ICodeEnterView>("setSendCodeButtonText", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.setSendCodeButtonText(text)
        }
    }

    /**
     * Takes no arguments, so every queued copy repeats the same onErrorCode call.
     */
    inner class OnErrorCodeCommand : ViewCommand<ICodeEnterView>("onErrorCode", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.onErrorCode()
        }
    }

    inner class OnSuccessConfirmationCommand : ViewCommand<ICodeEnterView>("onSuccessConfirmation", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.onSuccessConfirmation()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ICodeEnterView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ICodeEnterView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.showMessage(resId)
        }
    }

    inner class TrackOpenScreenCommand(val screen: String) : ViewCommand<ICodeEnterView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.trackOpenScreen(screen)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ICodeEnterView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ICodeEnterView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterView) {
            view.showNewLoading(show)
        }
    }
}
