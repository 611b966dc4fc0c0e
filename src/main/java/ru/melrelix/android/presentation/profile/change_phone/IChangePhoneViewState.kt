/*
 * Implements IChangePhoneView by wrapping each call in a command object. The command is passed to
 * mViewCommands before and after it is applied to every attached view. Views that attach later can
 * then be replayed the commands that the command's strategy keeps. Messages use
 * OneExecutionStateStrategy, screen tracking uses SkipStrategy, and both loading calls use
 * AddToEndStrategy. Each method follows the same order: build the command, run beforeApply,
 * deliver it to the views, then run afterApply.
 */
package ru.melrelix.android.presentation.profile.change_phone

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IChangePhoneView$$State`: MvpViewState<IChangePhoneView>(), IChangePhoneView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        // With no attached views it returns after beforeApply and skips afterApply, so a recorded
        // command waits for the next view.
        if (mViews == null || mViews.isEmpty()) return
        for (view in this.mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * With OneExecutionStateStrategy a message is shown once and dropped after reaching a view, so
     * it does not reappear on reattach.
     */
    inner class ShowMessageCommand(@JvmField val message: String) : ViewCommand<IChangePhoneView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangePhoneView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in this.mViews) {
            view.showMessage(messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Overload for a string resource id; it shares the command name "showMessage" with the text
     * version.
     */
    inner class ShowMessage1Command(@JvmField val stringRes: Int) : ViewCommand<IChangePhoneView>("showMessage", OneExecutionStateStrategy::class.java) {
            override fun apply(view: IChangePhoneView) {
                view.showMessage(stringRes)
            }
    }

    override fun trackOpenScreen(message: String) {
        val command = TrackOpenScreenCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in this.mViews) {
            view.trackOpenScreen(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never keeps the command, so a tracking call made while no view is attached is
     * lost.
     */
    inner class TrackOpenScreenCommand(@JvmField val name: String) : ViewCommand<IChangePhoneView>("trackOpenScreen", SkipStrategy::class.java) {
            override fun apply(view: IChangePhoneView) {
                view.trackOpenScreen(name)
            }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in this.mViews) {
            view.showLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every toggle in order, so a view that reattaches replays each
     * true/false in turn.
     */
    inner class ShowLoadingCommand(@JvmField val show: Boolean) : ViewCommand<IChangePhoneView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IChangePhoneView) {
            view.showLoading(show)
        }
    }

    override fun showNewLoading(show: Boolean) {
        val command = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in this.mViews) {
            view.showNewLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same replay rule as showLoading, but it drives the view's separate showNewLoading indicator.
     */
    inner class ShowNewLoadingCommand(@JvmField val show: Boolean) : ViewCommand<IChangePhoneView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IChangePhoneView) {
            view.showNewLoading(show)
        }
    }

}
