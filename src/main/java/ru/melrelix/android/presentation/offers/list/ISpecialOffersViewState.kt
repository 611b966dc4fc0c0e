/*
 * Records calls aimed at the offers list screen and forwards them. Each method queues a command
 * under its strategy, dispatches it to attached views, and then runs the strategy's after-step;
 * with no view attached it stops right after queueing. Replay on attach runs the queue front to
 * back. Appended pages stay in order, set and clear each keep only their newest call, messages run
 * once, and tracking is never kept.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.SpecialOffer

class `ISpecialOffersView$$State` : MvpViewState<ISpecialOffersView>(), ISpecialOffersView {
    override fun addSpecialOffers(offers: List<SpecialOffer>) {
        val command = AddSpecialOffersCommand(offers)
        // The command is queued first and the views checked second. This order is what keeps pages
        // that are added while the list screen is detached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.addSpecialOffers(offers)
        }
        // This step is not reached when no view is attached. The add-to-end strategy has nothing
        // to drop here, so added pages remain queued either way.
        mViewCommands.afterApply(command)
    }


    /**
     * Every add is replayed in order, so a reattached view gets every page
     * added before.
     */
    inner class AddSpecialOffersCommand(val offers : List<SpecialOffer>)
        : ViewCommand<ISpecialOffersView>(
            "addSpecialOffers",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
            view.addSpecialOffers(offers)
        }
    }


    override fun setSpecialOffers(offers: List<SpecialOffer>) {
        val command = SetSpecialOffersCommand(offers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSpecialOffers(offers)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Add-to-end-single drops the older set but leaves adds in place. For example, set(A), add(B),
     * set(C) while detached leaves add(B), set(C) in the queue, replayed in that order.
     */
    inner class SetSpecialOffersCommand(val offers : List<SpecialOffer>)
        : ViewCommand<ISpecialOffersView>(
            "setSpecialOffers",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
            view.setSpecialOffers(offers)
        }
    }


    /**
     * A clear made while detached is still recorded, so replay empties the list at its place in
     * the queue.
     */
    override fun clearSpecialOffers() {
        val command = ClearSpecialOffersCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.clearSpecialOffers()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * The command has no payload, so a newer clear just moves to the end. For example, add(B),
     * clear(), add(D), clear() leaves add(B), add(D), clear() in the queue.
     */
    inner class ClearSpecialOffersCommand()
        : ViewCommand<ISpecialOffersView>(
            "clearSpecialOffers",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
            view.clearSpecialOffers()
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
     * The message stays queued until a view runs it once and is then removed, so it is not
     * repeated on every reattach.
     */
    inner class ShowMessageCommand(val message : String)
        : ViewCommand<ISpecialOffersView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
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
     * The Int counterpart of showMessage follows the same run-once rule.
     */
    inner class ShowMessage1Command(val message : Int)
        : ViewCommand<ISpecialOffersView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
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
     * Under the skip strategy the call is never queued, so tracking reaches only views attached at
     * the time of the call. The screen name is stored as message.
     */
    inner class TrackOpenScreenCommand(val message : String)
        : ViewCommand<ISpecialOffersView>(
            "trackOpenScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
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
     * Append-only, like page adds: every toggle is replayed in order, and the queue grows with
     * each call.
     */
    inner class ShowLoadingCommand(val show : Boolean)
        : ViewCommand<ISpecialOffersView>(
            "showLoading",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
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

    /**
     * The same append-and-replay rule applies to showNewLoading.
     */
    inner class ShowNewLoadingCommand(val show : Boolean)
        : ViewCommand<ISpecialOffersView>(
            "showNewLoading",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersView) {
            view.showNewLoading(show)
        }
    }
}
