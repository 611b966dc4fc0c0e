/*
 * Records calls aimed at the offer details screen and forwards them to it. Each method wraps its
 * argument in a command, lets the command queue apply that command's strategy, calls every
 * attached view, and then runs the strategy's after-step. With no view attached it returns right
 * after queueing, so the next attach replays whatever the strategy kept: the newest offer, every
 * loading toggle in order, and pending messages once. Tracking calls are dropped.
 */
package ru.melrelix.android.presentation.offers.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.SpecialOffer

class `ISpecialOfferDetailView$$State` : MvpViewState<ISpecialOfferDetailView>(), ISpecialOfferDetailView {
    override fun setData(offer: SpecialOffer) {
        val command = SetDataCommand(offer)
        // Queueing comes before the empty check because of what happens otherwise: if it moved
        // below the return, every call made while the screen is detached would be lost.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setData(offer)
        }
        // This step runs only after views have received the call. For the one-execution message
        // commands it is the step that drops them from the queue, so a message that found no view
        // stays queued.
        mViewCommands.afterApply(command)
    }


    /**
     * Add-to-end-single: queueing a new SetDataCommand first removes the older one, so a
     * reattached view gets only the latest offer.
     */
    inner class SetDataCommand(val specialOffer : SpecialOffer)
        : ViewCommand<ISpecialOfferDetailView>(
            "setData",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISpecialOfferDetailView) {
            view.setData(specialOffer)
        }
    }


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
     * One-execution: the command stays in the queue until a view has run it and is then removed,
     * so a message sent while the screen is detached shows once after reattach.
     */
    inner class ShowMessageCommand(val message : String)
        : ViewCommand<ISpecialOfferDetailView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISpecialOfferDetailView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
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
     * The Int form of showMessage follows the same one-execution rule. It needs its own class name
     * because both overloads share one method name.
     */
    inner class ShowMessage1Command(val message : Int)
        : ViewCommand<ISpecialOfferDetailView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISpecialOfferDetailView) {
            view.showMessage(message)
        }
    }

    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The skip strategy never queues this call, so the screen is tracked only if a view is
     * attached at that moment. The screen name is held in message.
     */
    inner class TrackOpenScreenCommand(val message : String)
        : ViewCommand<ISpecialOfferDetailView>(
            "trackOpenScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ISpecialOfferDetailView) {
            view.trackOpenScreen(message)
        }
    }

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

    /**
     * Add-to-end keeps every toggle in order, and each call adds one entry. For example,
     * showLoading(true) then showLoading(false) while detached replays both and ends hidden.
     */
    inner class ShowLoadingCommand(val show : Boolean)
        : ViewCommand<ISpecialOfferDetailView>(
            "showLoading",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOfferDetailView) {
            view.showLoading(show)
        }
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

    inner class ShowNewLoadingCommand(val show : Boolean)
        : ViewCommand<ISpecialOfferDetailView>(
            "showNewLoading",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOfferDetailView) {
            view.showNewLoading(show)
        }
    }
}
