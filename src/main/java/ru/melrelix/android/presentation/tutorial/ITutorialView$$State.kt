/*
 * Records every call made on the tutorial view as a Moxy command and forwards it to each attached
 * view. Each method builds a command and hands it to mViewCommands.beforeApply, so that the
 * command's strategy can queue it. It then calls the same method on every view in mViews, and
 * finally calls afterApply so the strategy can drop what it need not keep. The queue is what Moxy
 * replays to a view that attaches later, so the strategy chosen for each command decides what a
 * recreated screen sees again.
 */
package ru.melrelix.android.presentation.tutorial

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.CarModel

class `ITutorialView$$State` : MvpViewState<ITutorialView>(), ITutorialView {
    override fun showMessage(messageResId: Int) {
        val command = ShowMessage1Command(messageResId)

        // beforeApply runs ahead of the views check, so the command reaches the queue even when no
        // view is attached.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. A one-execution command
        // therefore stays queued and is delivered once to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageResId)
        }

        mViewCommands.afterApply(command)
    }

    override fun trackOpenScreen(name: String) {
        val command = TrackOpenScreenCommand(name)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(name)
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

    override fun setCars(cars: List<CarModel>) {
        val command = SetCarsCommand(cars)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCars(cars)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses the one-execution strategy, so the message is shown a single time and then leaves the
     * queue.
     */
    inner class ShowMessage1Command internal constructor(val messageResId: Int) : ViewCommand<ITutorialView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ITutorialView) {
            mvpView.showMessage(messageResId)
        }
    }

    /**
     * Skip strategy: the command is never stored, so a view that is absent when trackOpenScreen is
     * called never receives it.
     */
    inner class TrackOpenScreenCommand internal constructor(val name: String) : ViewCommand<ITutorialView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: ITutorialView) {
            mvpView.trackOpenScreen(name)
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<ITutorialView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ITutorialView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Add-to-end-single: a new car list drops any earlier SetCarsCommand from the queue, so only
     * the latest list is replayed.
     */
    inner class SetCarsCommand internal constructor(val cars: List<CarModel>) : ViewCommand<ITutorialView>("setCars", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ITutorialView) {
            mvpView.setCars(cars)
        }
    }
}
