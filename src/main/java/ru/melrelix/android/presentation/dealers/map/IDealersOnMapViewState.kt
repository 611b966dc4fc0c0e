/*
 * Stands between the presenter and its views: each view call becomes a command object, is queued
 * according to its strategy, and is then applied to every attached view. The strategies decide
 * what a later-attaching view replays: loading commands are kept in order, one-shot commands wait
 * for the next view, and skipped ones are gone. beforeApply and afterApply bracket each call so
 * the queue can store a command and later drop it.
 */
package ru.melrelix.android.presentation.dealers.map

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location

class `IDealersOnMapView$$State` : MvpViewState<IDealersOnMapView>(), IDealersOnMapView {
    /**
     * Every method has the same shape: build the command, let the queue record it, return early
     * when no view is attached, otherwise call each view and let the queue finish with the
     * command.
     */
    override fun setDealersList(dealers: List<Dealer>) {
        val command = SetDealersListCommand(dealers)
        mViewCommands.beforeApply(command)

        // The early return skips afterApply, so a one-shot command stays queued and runs when a
        // view attaches, while a skipped command is simply lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDealersList(dealers)
        }

        // For one-shot strategies this removes the command once the views have run it.
        mViewCommands.afterApply(command)
    }

    override fun showDealerDetails(dealer: Dealer) {
        val command = ShowDealerDetailsCommand(dealer)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDealerDetails(dealer)
        }

        mViewCommands.afterApply(command)
    }

    override fun moveMapTo(location: Location) {
        val command = MoveMapToCommand(location)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveMapTo(location)
        }

        mViewCommands.afterApply(command)
    }

    override fun onLocationChanged(location: Location) {
        val command = OnLocationChangedCommand(location)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLocationChanged(location)
        }

        mViewCommands.afterApply(command)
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
     * The String and Int overloads use separate command classes that share the "showMessage" tag.
     */
    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Screen tracking uses SkipStrategy, so it is not replayed on reattach and is dropped when no
     * view is attached.
     */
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
     * AddToEndStrategy keeps every loading command, so a new view replays each true and false in
     * order and ends in the last state.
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
     * Each command holds its argument and reapplies it through apply when the queue replays it to
     * a newly attached view.
     */
    inner class SetDealersListCommand(@JvmField val dealers: List<Dealer>) :
        ViewCommand<IDealersOnMapView>("setDealersList", SkipStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.setDealersList(dealers)
        }
    }

    /**
     * One-shot command: held while no view is attached, run once, then removed.
     */
    inner class ShowDealerDetailsCommand(@JvmField val dealer: Dealer) :
        ViewCommand<IDealersOnMapView>("showDealerDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.showDealerDetails(dealer)
        }
    }

    inner class MoveMapToCommand(@JvmField val location: Location) :
        ViewCommand<IDealersOnMapView>("moveMapTo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.moveMapTo(location)
        }
    }

    inner class OnLocationChangedCommand(@JvmField val location: Location) :
        ViewCommand<IDealersOnMapView>("onLocationChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.onLocationChanged(location)
        }
    }

    inner class ShowMessageCommand(@JvmField val message: String) :
        ViewCommand<IDealersOnMapView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.showMessage(message)
        }
    }

    /**
     * Carries a resource id rather than text; the "1" only sets it apart from ShowMessageCommand.
     */
    inner class ShowMessage1Command(@JvmField val messageRes: Int) :
        ViewCommand<IDealersOnMapView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand(@JvmField val screenName: String) :
        ViewCommand<IDealersOnMapView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand(@JvmField val show: Boolean) :
        ViewCommand<IDealersOnMapView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.showLoading(show)
        }
    }

    /**
     * Replayed in order, the same way as ShowLoadingCommand.
     */
    inner class ShowNewLoadingCommand(@JvmField val show: Boolean) :
        ViewCommand<IDealersOnMapView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IDealersOnMapView) {
            view.showNewLoading(show)
        }
    }
}
