/*
 * Implements IAutoServiceView as a command queue between the presenter and its attached views.
 * Each call wraps its arguments in a command, lets the command's strategy update the queue through
 * beforeApply, forwards the call to every attached view, then lets the strategy finish through
 * afterApply. Because a method returns before afterApply when no view is attached, a one-execution
 * command stays queued until a view attaches and replays it. The inner command classes replay one
 * stored call on a view, each tagged with its method name and strategy.
 */
package ru.melrelix.android.presentation.autoservice

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.DealerModel

class `IAutoServiceView$$State` : MvpViewState<IAutoServiceView>(), IAutoServiceView {

    override fun setUserData(userName: String, phone: String, email: String) {
        val command = SetUserDataCommand(userName, phone, email)
        // Queues the command first, so a view that attaches later still receives it; under
        // AddToEndSingleStrategy any earlier SetUserDataCommand is removed.
        mViewCommands.beforeApply(command)
        // With no attached view the call stops here, before afterApply, so the command remains
        // queued for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUserData(userName, phone, email)
        }
        // afterApply lets the strategy drop the command once delivered; this strategy keeps it as
        // the latest state.
        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest city list stays queued, so a late view gets the last list rather than every
     * one.
     */
    override fun setCities(cities: List<CityModel>) {
        val command = SetCitiesCommand(cities)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCities(cities)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The full list from getAddData and the filtered list from cityChosen share one command class,
     * so only whichever came last is replayed.
     */
    override fun setDealers(dealers: List<DealerModel>) {
        val command = SetDealersCommand(dealers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDealers(dealers)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A late view replays only the most recent city chosen through dealerChosen.
     */
    override fun setCity(city: CityModel) {
        val command = SetCityCommand(city)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCity(city)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the most recently chosen date stays queued for replay.
     */
    override fun setSelectedDate(date: String) {
        val command = SetSelectedDateCommand(date)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSelectedDate(date)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply, so
     * the dialog appears once; with no view attached it waits and appears when one attaches.
     */
    override fun showSuccessDialog(title: String, message: String) {
        val command = ShowSuccessDialogCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSuccessDialog(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads use one-execution commands with the same tag but different
     * command classes.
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
     * SkipStrategy never keeps this command, so it reaches only views attached at the moment of
     * the call.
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
     * AddToEndStrategy appends every call and never removes any, so a late view replays each show
     * and hide in order and ends on the last value.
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

    /**
     * Uses the same append-every-call strategy as showLoading, so its commands also accumulate in
     * the queue.
     */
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
     * Replays setUserData with the stored arguments; the tag and strategy class passed to
     * ViewCommand decide how the queue treats this command.
     */
    inner class SetUserDataCommand(
        val userName: String,
        val phone: String,
        val email: String
    ) : ViewCommand<IAutoServiceView>("setUserData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.setUserData(userName, phone, email)
        }
    }

    inner class SetCitiesCommand(
        val cities: List<CityModel>
    ) : ViewCommand<IAutoServiceView>("setCities", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.setCities(cities)
        }
    }

    inner class SetDealersCommand(
        val dealers: List<DealerModel>
    ) : ViewCommand<IAutoServiceView>("setDealers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.setDealers(dealers)
        }
    }

    inner class SetCityCommand(
        val city: CityModel
    ) : ViewCommand<IAutoServiceView>("setCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.setCity(city)
        }
    }

    inner class SetSelectedDateCommand(
        val date: String
    ) : ViewCommand<IAutoServiceView>("setSelectedDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.setSelectedDate(date)
        }
    }

    /**
     * Removed from the queue after its first delivery, so reattaching a view does not show the
     * dialog again.
     */
    inner class ShowSuccessDialogCommand(
        val title: String,
        val message: String
    ) : ViewCommand<IAutoServiceView>("showSuccessDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.showSuccessDialog(title, message)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<IAutoServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.showMessage(message)
        }
    }

    /**
     * Holds a string resource id and shares the showMessage tag with ShowMessageCommand.
     */
    inner class ShowMessage1Command(
        val stringRes: Int
    ) : ViewCommand<IAutoServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.showMessage(stringRes)
        }
    }

    /**
     * Never stored by its strategy, so apply runs only through direct calls, not replay.
     */
    inner class TrackOpenScreenCommand(
        val name: String
    ) : ViewCommand<IAutoServiceView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.trackOpenScreen(name)
        }
    }

    /**
     * Every instance stays queued, so its apply can run many times when views reattach.
     */
    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<IAutoServiceView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(
        val show: Boolean
    ) : ViewCommand<IAutoServiceView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IAutoServiceView) {
            view.showNewLoading(show)
        }
    }
}
