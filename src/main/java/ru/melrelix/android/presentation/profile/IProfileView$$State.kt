/*
 * Records each IProfileView call as a command and forwards it to the attached views, so that a
 * view attached later can be brought up to date. Each method wraps its arguments in a ViewCommand
 * and passes it to mViewCommands.beforeApply, which applies the command's strategy to the queue.
 * Then, only if at least one view is attached, it calls the same method on each view and passes
 * the command to afterApply. The strategy decides what is replayed: one-execution commands are
 * removed once they have run, add-to-end-single keeps only the latest of a kind, add-to-end keeps
 * every command, and skip keeps none.
 */
package ru.melrelix.android.presentation.profile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import java.util.Calendar

import ru.melrelix.android.library.models.ProfileData

class `IProfileView$$State` : MvpViewState<IProfileView>(), IProfileView {
    inner class ShowUserDataCommand(val profile: ProfileData) : ViewCommand<IProfileView>("showUserData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.showUserData(profile)
        }
    }
    override fun showUserData(profile: ProfileData) {
        val command = ShowUserDataCommand(profile)
        // beforeApply runs before any view is touched, so the command is queued even when no view
        // is attached.
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is not called, so a one-execution command stays queued
        // and runs once when a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showUserData(profile)
            }
            // For a one-execution command, afterApply removes it from the queue, so a view
            // attached later does not receive this profile again.
            mViewCommands.afterApply(command)
        }
    }

    inner class SetVerifiedCommand(val profile: ProfileData) : ViewCommand<IProfileView>("setVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.setVerified(profile)
        }
    }
    override fun setVerified(profile: ProfileData) {
        val command = SetVerifiedCommand(profile)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setVerified(profile)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Add-to-end-single: queuing a new date removes the earlier setSelectedDate command, so a
     * reattached view gets only the latest date.
     */
    inner class SetSelectedDateCommand(val date: String) : ViewCommand<IProfileView>("setSelectedDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.setSelectedDate(date)
        }
    }
    override fun setSelectedDate(date: String) {
        val command = SetSelectedDateCommand(date)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setSelectedDate(date)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetInitialDateCommand(val calendar: Calendar) : ViewCommand<IProfileView>("setInitialDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.setInitialDate(calendar)
        }
    }
    override fun setInitialDate(calendar: Calendar) {
        val command = SetInitialDateCommand(calendar)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setInitialDate(calendar)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<IProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.showMessage(message)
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
     * Int overload of showMessage. It is told apart from the String version by its class, and it
     * shares the showMessage tag and the one-execution strategy.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<IProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.showMessage(message)
        }
    }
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
     * Skip strategy: beforeApply does not queue this command, so the screen-open event reaches
     * only the views attached at the time of the call and is never replayed.
     */
    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<IProfileView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.trackOpenScreen(screenName)
        }
    }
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
     * Add-to-end keeps every showLoading command in order, so a reattached view replays each true
     * and false in sequence and ends in the last state.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<IProfileView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.showLoading(show)
        }
    }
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

    /**
     * Queued the same way as showLoading, but under its own showNewLoading tag.
     */
    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<IProfileView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IProfileView) {
            view.showNewLoading(show)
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

}
