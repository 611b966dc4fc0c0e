/*
 * Forwards presenter calls for the phone-login screen to the attached views, and queues each call
 * as a command for views that attach later. Only the inherited message, tracking and loading calls
 * exist here. Each override queues its command through beforeApply, calls the attached views, and
 * then reports the command through afterApply, so its strategy decides what is replayed.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IPhoneAuthView$$State` : MvpViewState<IPhoneAuthView>(), IPhoneAuthView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // The command is queued before the view check, so a call made while no view is attached is
        // still stored wherever the strategy keeps commands.
        mViewCommands.beforeApply(command)

        // When no view is attached, the method returns before afterApply, and a one-execution
        // message waits in the queue for the first view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // afterApply removes a delivered one-execution message so that it is not shown again on a
        // later attach.
        mViewCommands.afterApply(command)
    }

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
     * SkipStrategy drops the command, so tracking reaches only the views attached when the call is
     * made.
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
     * Loading calls are appended with AddToEndStrategy and replayed in order on every attach, so a
     * new view ends in the state of the last call.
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
     * Both message overloads use the "showMessage" name, and the resource-id variant is told apart
     * by its class, ShowMessage1Command.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<IPhoneAuthView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IPhoneAuthView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<IPhoneAuthView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IPhoneAuthView) {
            view.showMessage(resId)
        }
    }

    /**
     * Because SkipStrategy never stores this command, apply is used only if the queue hands it to
     * a view directly.
     */
    inner class TrackOpenScreenCommand(val screen: String) : ViewCommand<IPhoneAuthView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IPhoneAuthView) {
            view.trackOpenScreen(screen)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<IPhoneAuthView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneAuthView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<IPhoneAuthView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneAuthView) {
            view.showNewLoading(show)
        }
    }
}
