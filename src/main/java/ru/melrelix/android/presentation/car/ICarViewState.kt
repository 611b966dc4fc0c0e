/*
 * Implements ICarView as a command queue. Each call wraps its arguments in a command, gives it to
 * mViewCommands, forwards the call to every attached view and then reports it as applied. Each
 * command class holds its method tag and strategy, which decide whether the command is kept,
 * replaced, appended or dropped. Its apply repeats the original call on a given view when the
 * queue replays it.
 */
package ru.melrelix.android.presentation.car

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.data.domain.CarModel

class `ICarView$$State` : MvpViewState<ICarView>(), ICarView {
    override fun setCarData(car: CarModel) {
        val command = SetCarDataCommand(car)
        // beforeApply runs before the view check, so the command is recorded by its strategy even
        // when no view is attached yet.
        mViewCommands.beforeApply(command)
        // With mViews null or empty, nothing is forwarded and afterApply is skipped, so whatever
        // beforeApply queued waits for the next attached view.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setCarData(car)
            }
            // afterApply lets the strategy discard commands that must not outlive being shown,
            // such as one-execution commands.
            mViewCommands.afterApply(command)
        }
    }
    override fun setCarAssets(assets: List<CarAsset>) {
        val command = SetCarAssetsCommand(assets)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setCarAssets(assets)
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }
    /**
     * The Int overload has its own command class, ShowMessage1Command, but it uses the same
     * "showMessage" tag as the String version.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }
    /**
     * Under SkipStrategy this call reaches only the views attached right now; it is never replayed
     * later.
     */
    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.trackOpenScreen(screenName)
            }
            mViewCommands.afterApply(command)
        }
    }
    /**
     * Under AddToEndStrategy every call is appended, so a re-attached view replays each true and
     * false in order.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoading(show)
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun showNewLoading(show: Boolean) {
        val command = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showNewLoading(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under AddToEndSingleStrategy a newer setCarData replaces any earlier one in the queue, so
     * replay shows only the latest car.
     */
    inner class SetCarDataCommand(val car: CarModel) : ViewCommand<ICarView>(
            "setCarData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.setCarData(car)
        }
    }

    inner class SetCarAssetsCommand(val assets: List<CarAsset>) : ViewCommand<ICarView>(
            "setCarAssets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.setCarAssets(assets)
        }
    }

    /**
     * Under OneExecutionStateStrategy the message is shown once, either to the current views or to
     * the first view attached later, and then it is dropped.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ICarView>(
            "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ICarView>(
            "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.showMessage(message)
        }
    }

    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<ICarView>(
            "trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ICarView>(
            "showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ICarView>(
            "showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICarView) {
            view.showNewLoading(show)
        }
    }
}
