/*
 * Records each call made on the main-screen view as a command and forwards it to every attached
 * view, so the presenter can call view methods whether or not a view is attached. Each override
 * wraps its arguments in an inner command and lets the command queue apply that command's strategy
 * in beforeApply. It then invokes the method on each attached view, and calls afterApply only if
 * at least one view received it. A view that attaches later has the queued commands replayed
 * through their apply methods. The strategy class named by each command decides what stays queued.
 */
package ru.melrelix.android.presentation.main

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CouponData

class `IMainScreenView$$State` : MvpViewState<IMainScreenView>(), IMainScreenView {
    override fun showArigatoPointsAmount(amount: Int) {
        val command = ShowArigatoPointsAmountCommand(amount)
        // beforeApply runs before delivery so the queue reflects this call even when no view is
        // attached. For example, calling with 20 and then 50 leaves only the 50 command queued,
        // because the strategy is AddToEndSingleStrategy.
        this.mViewCommands.beforeApply(command)
        // With no attached views nothing is delivered now. The command only waits in the queue and
        // reaches the view when one attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showArigatoPointsAmount(amount)
            }

            // Runs only after a real delivery. OneExecutionStateStrategy uses this step to drop
            // its command; the other strategies used here leave the queue unchanged.
            this.mViewCommands.afterApply(command)
        }

    }

    override fun showVerifiedState(status: VerificationState) {
        val command = ShowVerifiedStateCommand(status)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showVerifiedState(status)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Takes no arguments, yet it is still queued with AddToEndSingleStrategy. A view that attaches
     * later therefore gets this call again.
     */
    override fun showRoadAssistance() {
        val command = ShowRoadAssistanceCommand()
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showRoadAssistance()
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun setPersonalCarsData(data: List<CarModel>) {
        val command = SetPersonalCarsDataCommand(data)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setPersonalCarsData(data)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun showCoupons(list: List<CouponData>) {
        val command = ShowCouponsCommand(list)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showCoupons(list)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Queued with AddToEndStrategy, so every location, null included, is kept and replayed in call
     * order to a newly attached view.
     */
    override fun locationChanged(it: Location?) {
        val command = LocationChangedCommand(it)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.locationChanged(it)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun showData(list: List<MainAdapterItem>) {
        val command = ShowDataCommand(list)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showData(list)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Uses OneExecutionStateStrategy. If no view is attached the message stays queued until one
     * attaches, is shown there once, and is then removed.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * The Int overload has its own command class but the same "showMessage" tag as the String
     * overload, with the same one-time delivery.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * SkipStrategy never queues the command. A call made while no view is attached is lost, and
     * views attaching later never see it.
     */
    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.trackOpenScreen(screenName)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * AddToEndStrategy keeps every true and false call in order. Replaying them leaves a new view
     * with the most recent loading value.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoading(loading)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun showNewLoading(loading: Boolean) {
        val command = ShowNewLoadingCommand(loading)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showNewLoading(loading)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Each command carries its method name as tag and its strategy class. The view state uses
     * these when a later call of the same kind arrives and when it replays the queue.
     */
    inner class ShowDataCommand(val list: List<MainAdapterItem>) : ViewCommand<IMainScreenView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showData(list)
        }
    }

    /**
     * The nullable Location is stored as given and passed unchanged to apply.
     */
    inner class LocationChangedCommand(val it: Location?) : ViewCommand<IMainScreenView>("locationChanged", AddToEndStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.locationChanged(it)
        }
    }

    inner class ShowCouponsCommand(val list: List<CouponData>) : ViewCommand<IMainScreenView>("showCoupons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showCoupons(list)
        }
    }

    /**
     * The field is named cars while the calling method's parameter is data; both hold the same
     * list.
     */
    inner class SetPersonalCarsDataCommand(val cars: List<CarModel>) : ViewCommand<IMainScreenView>("setPersonalCarsData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.setPersonalCarsData(cars)
        }
    }

    inner class ShowRoadAssistanceCommand : ViewCommand<IMainScreenView>("showRoadAssistance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showRoadAssistance()
        }
    }

    inner class ShowVerifiedStateCommand(val status: VerificationState) : ViewCommand<IMainScreenView>("showVerifiedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showVerifiedState(status)
        }
    }

    inner class ShowArigatoPointsAmountCommand(val amount: Int) : ViewCommand<IMainScreenView>("showArigatoPointsAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showArigatoPointsAmount(amount)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<IMainScreenView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand, so the tag alone does not tell the two
     * overloads apart.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<IMainScreenView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showMessage(message)
        }
    }

    /**
     * Built and passed through beforeApply like the others, but its strategy never adds it to the
     * queue.
     */
    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<IMainScreenView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<IMainScreenView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showLoading(loading)
        }
    }

    inner class ShowNewLoadingCommand(val loading: Boolean) : ViewCommand<IMainScreenView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IMainScreenView) {
            view.showNewLoading(loading)
        }
    }
}
