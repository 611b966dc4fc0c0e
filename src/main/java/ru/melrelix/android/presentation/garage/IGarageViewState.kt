/*
 * Records and forwards IGarageView calls in the same way as the add-car state. Each override
 * builds a ViewCommand, queues it by its strategy before checking for views, calls every attached
 * view, then runs afterApply. Only the newest car list call is kept. Every showSum and loading
 * call accumulates in call order. Messages wait in the queue until they are delivered once, and
 * screen tracking is never stored.
 */
package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.library.models.CarModel

/**
 * mViews and mViewCommands come from MvpViewState; this class adds one command class for each of
 * its seven overridden methods.
 */
class `IGarageView$$State` : MvpViewState<IGarageView>(), IGarageView {
    /**
     * Only the latest car list stays in the queue, because AddToEndSingleStrategy removes an
     * earlier setPersonalCarsData command first.
     */
    override fun setPersonalCarsData(cars: List<CarModel>) {
        val command: ViewCommand<IGarageView> = SetPersonalCarsDataCommand(cars)
        mViewCommands.beforeApply(command)
        // mViews may be null or empty; either way the queued command waits for a view, and
        // afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPersonalCarsData(cars)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null sum is queued and forwarded like any other value, because the method does not inspect
     * it.
     */
    override fun showSum(sum: Int?) {
        val command: ViewCommand<IGarageView> = ShowSumCommand(sum)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSum(sum)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<IGarageView> = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command: ViewCommand<IGarageView> = ShowMessage1Command(messageResId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageResId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves this call out of the queue, so tracking reaches only the views attached
     * at the moment of the call.
     */
    override fun trackOpenScreen(screenName: String) {
        val command: ViewCommand<IGarageView> = TrackOpenScreenCommand(screenName)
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
        val command: ViewCommand<IGarageView> = ShowLoadingCommand(show)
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
     * showNewLoading is a separate command from showLoading, and both are queued on every call, so
     * mixed toggles of the two replay in the order they were called.
     */
    override fun showNewLoading(show: Boolean) {
        val command: ViewCommand<IGarageView> = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetPersonalCarsDataCommand(val cars: List<CarModel>) :
        ViewCommand<IGarageView>("setPersonalCarsData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.setPersonalCarsData(cars)
        }

    }

    /**
     * The property named it holds the sum. With AddToEndStrategy, the calls showSum(100) and then
     * showSum(null) both replay, in that order, to a newly attached view.
     */
    inner class ShowSumCommand(val it: Int?) :
        ViewCommand<IGarageView>("showSum", AddToEndStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.showSum(it)
        }

    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IGarageView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.showMessage(message)
        }

    }

    /**
     * Overload for a resource id; its tag matches ShowMessageCommand, and both are delivered only
     * once.
     */
    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<IGarageView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.showMessage(messageResId)
        }

    }

    inner class TrackOpenScreenCommand(val screenName: String) :
        ViewCommand<IGarageView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.trackOpenScreen(screenName)
        }

    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IGarageView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.showLoading(show)
        }

    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IGarageView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IGarageView) {
            view.showNewLoading(show)
        }

    }
}
