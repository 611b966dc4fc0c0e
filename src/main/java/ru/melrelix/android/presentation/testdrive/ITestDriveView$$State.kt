/*
 * Relays TestDrivePresenter's calls to the attached test-drive views. Each call becomes a command,
 * is offered to the Moxy queue through beforeApply, is run on every view in mViews, and is then
 * passed to afterApply. The inner commands replay the same call through apply when the queue is
 * restored onto a view that attaches later. Each command's strategy decides what happens to a call
 * made while no view is attached.
 */
package ru.melrelix.android.presentation.testdrive

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.CarModel

class `ITestDriveView$$State` : MvpViewState<ITestDriveView>(), ITestDriveView {
    override fun showCars(carsList: List<CarModel>) {
        val command = ShowCarsCommand(carsList)
        // Queued first so a car list sent while no view is attached is not lost: AddToEndStrategy
        // replays it on the next attach.
        this.mViewCommands.beforeApply(command)
        // afterApply is reached only when at least one view got the call; otherwise the command
        // stays as beforeApply left it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // mViews already holds ITestDriveView, so each view is called without a cast.
            this.mViews.forEach(){
                it.showCars(carsList)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            this.mViews.forEach(){
                it.showMessage(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            this.mViews.forEach(){
                it.showMessage(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun trackOpenScreen(screen: String) {
        val command = TrackOpenScreenCommand(screen)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            this.mViews.forEach(){
                it.trackOpenScreen(screen)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            this.mViews.forEach(){
                it.showLoading(show)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showNewLoading(show: Boolean) {
        val command = ShowNewLoadingCommand(show)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            this.mViews.forEach(){
                it.showNewLoading(show)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Every showCars call is appended, so a reattaching view receives each list again in the order
     * it was sent, ending with the latest.
     */
    inner class ShowCarsCommand(val carsList: List<CarModel>) : ViewCommand<ITestDriveView>("showCars", AddToEndStrategy::class.java) {
        override fun apply(t: ITestDriveView?) {
            t!!.showCars(carsList)
        }
    }

    /**
     * Removed after it has been applied once, so a message is not shown again when a view
     * reattaches.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ITestDriveView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(t: ITestDriveView?) {
            t!!.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ITestDriveView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(t: ITestDriveView?) {
            t!!.showMessage(message)
        }
    }

    /**
     * SkipStrategy: a screen-tracking call with no view attached is dropped, not kept for replay.
     */
    inner class TrackOpenScreenCommand(val screen: String) : ViewCommand<ITestDriveView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(t: ITestDriveView?) {
            t!!.trackOpenScreen(screen)
        }
    }

    /**
     * A null view passed to apply throws NullPointerException through t!!.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ITestDriveView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(t: ITestDriveView?) {
            t!!.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ITestDriveView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(t: ITestDriveView?) {
            t!!.showNewLoading(show)
        }
    }

}
