/*
 * Moxy view state for IRegView, covering only the message, screen-tracking and loading calls. Each
 * override wraps the call in a ViewCommand, registers it with mViewCommands.beforeApply, forwards
 * it to every attached view and then calls afterApply. Commands are replayed through apply to
 * views that attach later, as their strategy allows.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IRegView$$State` : MvpViewState<IRegView>(), IRegView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // With no attached view the method stops before afterApply; the message command remains
        // queued and is shown once when a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The resource-id variant follows the same one-time delivery as the String message.
     */
    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(messageRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps no record, so views attached after this call never see this screen
     * tracked.
     */
    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy replays every showLoading value in order, so the last one decides what a
     * late-attaching view shows.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun showNewLoading(show: Boolean) {
        val command = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The queue calls apply when it replays a stored command to a view attaching later.
     */
    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<IRegView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRegView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command internal constructor(val messageRes: Int) :
        ViewCommand<IRegView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRegView) {
            view.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand internal constructor(val screenName: String) :
        ViewCommand<IRegView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IRegView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IRegView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IRegView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IRegView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IRegView) {
            view.showNewLoading(show)
        }
    }
}
