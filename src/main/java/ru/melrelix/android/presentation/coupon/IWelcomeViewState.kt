/*
 * Forwards each IWelcomeView call to every attached view and keeps it in a command queue according
 * to the strategy named in its command class. Every method follows the same order: build the
 * command, let the queue record it with beforeApply, stop if no view is attached, call the views,
 * then call afterApply. A view that attaches later is replayed the queue, so a coupon or message
 * sent while the screen was away is shown once it returns.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Records each command by its strategy and replays the kept ones to a view that attaches later.
 */
open class `IWelcomeView$$State` : MvpViewState<IWelcomeView>(), IWelcomeView {

    override fun showCouponInfo(description: String, smallDescription: String) {
        val showCouponInfoCommand = ShowCouponInfoCommand(description, smallDescription)
        mViewCommands.beforeApply(showCouponInfoCommand)
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCouponInfo(description, smallDescription)
        mViewCommands.afterApply(showCouponInfoCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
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

    /**
     * Under SkipStrategy nothing is queued, so an open-screen event sent with no view attached is
     * dropped, not replayed.
     */
    override fun trackOpenScreen(name: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(name)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    inner class ShowCouponInfoCommand(val description: String, val smallDescription: String) :
        ViewCommand<IWelcomeView>("showCouponInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IWelcomeView) {
            mvpView.showCouponInfo(description, smallDescription)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IWelcomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IWelcomeView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * A separate class for the resource-id overload lets both showMessage variants share the tag
     * yet be told apart.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<IWelcomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IWelcomeView) {
            mvpView.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<IWelcomeView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: IWelcomeView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
