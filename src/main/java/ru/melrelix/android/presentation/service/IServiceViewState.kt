/*
 * Records and relays the service screen's view commands. Each method builds a command, passes it
 * to the strategy before and after calling every attached IServiceView, and returns without
 * calling any view when none is attached. Commands the strategy kept are replayed through apply
 * when a view attaches, so car lists, user data and loading state reach a recreated view while
 * skipped items do not repeat.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.UserProfile
import ru.melrelix.android.queries.InsertToServicesMutation

class `IServiceView$$State` : MvpViewState<IServiceView>(), IServiceView {

    /**
     * The insert result may be null and is passed on as is; SkipStrategy means it is never stored
     * for replay.
     */
    inner class GetErrorCommand(
        val error: InsertToServicesMutation.Insert?
    ) : ViewCommand<IServiceView>(
        "getError",
        SkipStrategy::class.java
    ) {

        override fun apply(viewState: IServiceView) {
            viewState.getError(error)
        }
    }

    override fun getError(error: InsertToServicesMutation.Insert?) {
        val command = GetErrorCommand(error)

        // beforeApply runs first so the strategy sees the command whether or not a view is
        // attached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.getError(error)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution: if no view is attached, the early return before afterApply leaves this
     * queued, so the next attached view opens the detail once.
     */
    inner class ShowCarDetailCommand(
        val auto: CarModel
    ) : ViewCommand<IServiceView>(
        "showCarDetail",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(viewState: IServiceView) {
            viewState.showCarDetail(auto)
        }
    }

    override fun showCarDetail(auto: CarModel) {
        val command = ShowCarDetailCommand(auto)

        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCarDetail(auto)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier showCars command before queuing this one; after two
     * calls with lists A and B, a new view replays only B.
     */
    inner class ShowCarsCommand(
        val autos: List<CarModel>,
        val otherCars: List<CarModel>
    ) : ViewCommand<IServiceView>(
        "showCars",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.showCars(autos, otherCars)
        }
    }

    override fun showCars(autos: List<CarModel>, otherCars: List<CarModel>) {
        val command = ShowCarsCommand(autos, otherCars)

        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCars(autos, otherCars)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy queues this on every call, so replay applies each profile in order and ends
     * with the most recent.
     */
    inner class SetUserDataCommand(
        val user: UserProfile
    ) : ViewCommand<IServiceView>(
        "setUserData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.setUserData(user)
        }
    }

    override fun setUserData(user: UserProfile) {
        val command = SetUserDataCommand(user)

        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUserData(user)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued until delivered once, then removed by afterApply, so the message is not shown again
     * when a view reattaches.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<IServiceView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.showMessage(message)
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
     * Tagged "showMessage" like the text variant, so tag-based strategies cannot tell the two
     * apart.
     */
    inner class ShowMessage1Command(
        val stringRes: Int
    ) : ViewCommand<IServiceView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.showMessage(stringRes)
        }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)

        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(messageId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Never queued, so views attaching later do not see earlier trackOpenScreen calls.
     */
    inner class TrackOpenScreenCommand(
        val name: String
    ) : ViewCommand<IServiceView>(
        "trackOpenScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.trackOpenScreen(name)
        }
    }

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
     * Each call is appended, so replay steps through every loading toggle in order, ending at the
     * latest.
     */
    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<IServiceView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.showLoading(show)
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
     * Follows the same append-and-replay rule as showLoading, under its own tag.
     */
    inner class ShowNewLoadingCommand(
        val show: Boolean
    ) : ViewCommand<IServiceView>(
        "showNewLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(viewState: IServiceView) {
            viewState.showNewLoading(show)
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
        // For AddToEndStrategy afterApply changes nothing, so the command stays queued for replay.
        mViewCommands.afterApply(command)
    }

}
