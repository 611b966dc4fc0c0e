/*
 * Records calls aimed at the offers pager screen and forwards them, using the same
 * queue-then-dispatch pattern in every method. The category list is held with add-to-end-single,
 * so only the newest list survives. Loading toggles are all appended, messages wait for a view and
 * run once, and tracking is never stored. An early return on an empty view set skips both dispatch
 * and the after-step, which leaves the queued command to be restored on attach.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.SpecialOfferCategory

class `ISpecialOffersPagerView$$State` : MvpViewState<ISpecialOffersPagerView>(), ISpecialOffersPagerView {
    override fun showSpecialOffersCategories(categories: List<SpecialOfferCategory>) {
        val command = ShowSpecialOffersCategoriesCommand(categories)
        // The strategy is applied to the queue first, while there may be no view to receive the
        // call. This is what lets a later attach catch up.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSpecialOffersCategories(categories)
        }
        // The early return skips this step, so any command whose strategy removes it here stays
        // queued until a view really receives it.
        mViewCommands.afterApply(command)
    }


    /**
     * A newer list replaces the older one in the queue. After lists A and then B are shown while
     * detached, reattach replays only B.
     */
    inner class ShowSpecialOffersCategoriesCommand(val categories : List<SpecialOfferCategory>)
        : ViewCommand<ISpecialOffersPagerView>(
            "showSpecialOffersCategories",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersPagerView) {
            view.showSpecialOffersCategories(categories)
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
     * If no view is attached, the message waits in the queue; once it runs, it is dropped. So the
     * text shows once, not on every reattach.
     */
    inner class ShowMessageCommand(val message : String)
        : ViewCommand<ISpecialOffersPagerView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersPagerView) {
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
     * The Int overload of showMessage is queued and dropped by the same one-execution rule as the
     * string version.
     */
    inner class ShowMessage1Command(val message : Int)
        : ViewCommand<ISpecialOffersPagerView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersPagerView) {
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
     * The skip strategy does not queue this call, so a call made with no view attached is lost.
     * The field named message holds the screen name.
     */
    inner class TrackOpenScreenCommand(val message : String)
        : ViewCommand<ISpecialOffersPagerView>(
            "trackOpenScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersPagerView) {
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
     * Every showLoading call is appended, so the last value queued decides the state after replay.
     * For example, true, false, true ends shown.
     */
    inner class ShowLoadingCommand(val show : Boolean)
        : ViewCommand<ISpecialOffersPagerView>(
            "showLoading",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersPagerView) {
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
     * Appended like showLoading, with each call replayed in order.
     */
    inner class ShowNewLoadingCommand(val show : Boolean)
        : ViewCommand<ISpecialOffersPagerView>(
            "showNewLoading",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ISpecialOffersPagerView) {
            view.showNewLoading(show)
        }
    }
}
