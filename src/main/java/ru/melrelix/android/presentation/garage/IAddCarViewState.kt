/*
 * Records and forwards every IAddCarView call on top of Moxy's MvpViewState. Each override wraps
 * its arguments in a ViewCommand and has mViewCommands place that command in the queue by the
 * command's strategy. It then calls the same method on every attached view and lets the strategy
 * act again after delivery. The base class replays the queued commands when a view attaches, so
 * each strategy decides what a recreated screen sees again: the newest add data, every loading
 * toggle, a message not yet shown, and no screen tracking.
 */
package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearModel

/**
 * Acts both as the IAddCarView a presenter calls and as the store of commands, with mViews holding
 * the currently attached views.
 */
class `IAddCarView$$State` : MvpViewState<IAddCarView>(), IAddCarView {
    override fun setAddData(
        cars: List<CarTypeModel>,
        years: List<YearModel>,
        ownership: List<OwnerTypeModel>
    ) {
        val command: ViewCommand<IAddCarView> = SetAddDataCommand(cars, years, ownership)
        // The command is queued before the empty check, so a call made while no view is attached
        // is still replayed later.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns here and skips afterApply; for
        // OneExecutionStateStrategy commands this leaves the message queued until a view attaches
        // and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAddData(cars, years, ownership)
        }

        // afterApply runs only after every attached view has been called, and it is where a
        // one-execution command leaves the queue.
        mViewCommands.afterApply(command)
    }

    override fun setYearByVinData(year: String) {
        val command: ViewCommand<IAddCarView> = SetYearByVinDataCommand(year)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setYearByVinData(year)
        }

        mViewCommands.afterApply(command)
    }

    override fun setCarTypeByVinData(carType: String) {
        val command: ViewCommand<IAddCarView> = SetCarTypeByVinDataCommand(carType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCarTypeByVinData(carType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<IAddCarView> = ShowMessageCommand(message)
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
     * Overload taking a resource id, with its own command class ShowMessage1Command, though both
     * message commands share the tag showMessage.
     */
    override fun showMessage(messageResId: Int) {
        val command: ViewCommand<IAddCarView> = ShowMessage1Command(messageResId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageResId)
        }

        mViewCommands.afterApply(command)
    }

    override fun trackOpenScreen(screenName: String) {
        val command: ViewCommand<IAddCarView> = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command: ViewCommand<IAddCarView> = ShowLoadingCommand(show)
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
        val command: ViewCommand<IAddCarView> = ShowNewLoadingCommand(show)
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
     * Holds the three list references and passes the same objects on replay; under
     * AddToEndSingleStrategy a newer setAddData call takes this command's place in the queue.
     */
    inner class SetAddDataCommand(
        val cars: List<CarTypeModel>,
        val years: List<YearModel>,
        val ownership: List<OwnerTypeModel>
    ) : ViewCommand<IAddCarView>("setAddData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.setAddData(cars, years, ownership)
        }

    }

    inner class SetYearByVinDataCommand(val year: String) :
        ViewCommand<IAddCarView>("setYearByVinData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.setYearByVinData(year)
        }

    }

    inner class SetCarTypeByVinDataCommand(val carType: String) :
        ViewCommand<IAddCarView>("setCarTypeByVinData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.setCarTypeByVinData(carType)
        }

    }

    /**
     * OneExecutionStateStrategy makes the message show once: it stays queued only until it has
     * been delivered to attached views.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IAddCarView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.showMessage(message)
        }

    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<IAddCarView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.showMessage(messageResId)
        }

    }

    /**
     * SkipStrategy never queues this command, so a trackOpenScreen call made with no attached view
     * is lost rather than replayed.
     */
    inner class TrackOpenScreenCommand(val screenName: String) :
        ViewCommand<IAddCarView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.trackOpenScreen(screenName)
        }

    }

    /**
     * AddToEndStrategy queues every call. For example, showLoading(true) then showLoading(false)
     * both stay queued and replay in that order, so a new view ends with loading hidden, and the
     * queue grows by one entry per call.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IAddCarView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.showLoading(show)
        }

    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IAddCarView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IAddCarView) {
            view.showNewLoading(show)
        }

    }
}
