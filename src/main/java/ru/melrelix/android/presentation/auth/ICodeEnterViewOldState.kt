/*
 * Forwards presenter calls for the older code-entry screen to the attached views, and records each
 * call as a command in a queue so that views attaching later can catch up. Every override builds a
 * command, passes it to the queue through beforeApply, calls each attached view, and then reports
 * the command through afterApply. The strategy class given to each command decides how it is
 * handled: delivered once, replayed on every attach, or not stored.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ICodeEnterViewOld$$State` : MvpViewState<ICodeEnterViewOld>(), ICodeEnterViewOld {
    override fun showTimer(show: Boolean) {
        val command = ShowTimerCommand(show)
        // The command goes into the queue before the view check, so a strategy that stores
        // commands keeps this call even when no view is attached.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so a one-execution command
        // stays queued until a view attaches and is then shown once. For example,
        // setTimeLeft("0:30") made while detached reaches the next attached view a single time.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTimer(show)
        }

        // afterApply runs only after delivery, and here a one-execution command is removed from
        // the queue so it is not shown again.
        mViewCommands.afterApply(command)
    }

    override fun setTimeLeft(timeLeft: String?) {
        val command = SetTimeLeftCommand(timeLeft)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTimeLeft(timeLeft)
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
     * Overload taking a resource id. Its command class carries a 1 suffix because both overloads
     * use the same "showMessage" name.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * TrackOpenScreenCommand uses SkipStrategy and is not stored, so a screen opened while no view
     * is attached is never passed to a view later.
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
     * AddToEndStrategy appends every call and replays them in order to each view that attaches.
     * After showLoading(true) and then showLoading(false), a new view receives both and ends
     * hidden.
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
     * Each command class holds the call's arguments, and apply re-invokes the same view method
     * when the queue replays the command to a view.
     */
    inner class ShowTimerCommand(val show: Boolean) : ViewCommand<ICodeEnterViewOld>("showTimer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.showTimer(show)
        }
    }

    inner class SetTimeLeftCommand(val timeLeft: String?) : ViewCommand<ICodeEnterViewOld>("setTimeLeft", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.setTimeLeft(timeLeft)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ICodeEnterViewOld>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ICodeEnterViewOld>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.showMessage(resId)
        }
    }

    inner class TrackOpenScreenCommand(val screen: String) : ViewCommand<ICodeEnterViewOld>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.trackOpenScreen(screen)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ICodeEnterViewOld>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ICodeEnterViewOld>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ICodeEnterViewOld) {
            view.showNewLoading(show)
        }
    }
}
