/*
 * Implements ICouponView by turning each call into a command object that goes through
 * mViewCommands before and after it reaches the attached views. Each method first lets beforeApply
 * record the command according to its strategy, returns early when no view is attached, and
 * otherwise calls every view and then afterApply. OneExecutionStateStrategy keeps a command until
 * it has been delivered once, while SkipStrategy never keeps it.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.library.models.CouponData

/**
 * Records each command by its strategy and replays the kept ones to a view that attaches later.
 */
open class `ICouponView$$State` : MvpViewState<ICouponView>(), ICouponView {

    override fun showCoupon(description: String, smallDescription: String, code: String) {
        val showCouponCommand = ShowCouponCommand(description, smallDescription, code)
        mViewCommands.beforeApply(showCouponCommand)
        // With no view attached, afterApply never runs: a one-execution command stays queued for
        // the next view, while a skip command was never stored and is lost.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCoupon(description, smallDescription, code)
        // Removes a one-execution command once the views have received it, so a view that attaches
        // later does not show the same coupon again.
        mViewCommands.afterApply(showCouponCommand)
    }

    override fun showCertificate(certificate: CouponData) {
        val showCertificateCommand = ShowCertificateCommand(certificate)
        mViewCommands.beforeApply(showCertificateCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCertificate(certificate)
        mViewCommands.afterApply(showCertificateCommand)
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

    override fun trackOpenScreen(name: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(name)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    inner class ShowCouponCommand(val description: String, val smallDescription: String, val code: String) :
        ViewCommand<ICouponView>("showCoupon", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ICouponView) {
            mvpView.showCoupon(description, smallDescription, code)
        }
    }

    inner class ShowCertificateCommand(val certificate: CouponData) :
        ViewCommand<ICouponView>("showCertificate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ICouponView) {
            mvpView.showCertificate(certificate)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ICouponView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ICouponView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * The Int overload of showMessage gets its own command class but shares the "showMessage" tag
     * with the String version.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<ICouponView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ICouponView) {
            mvpView.showMessage(messageRes)
        }
    }

    /**
     * SkipStrategy: only views attached at the moment of the call receive trackOpenScreen, and it
     * is never replayed.
     */
    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<ICouponView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: ICouponView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
