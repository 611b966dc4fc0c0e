/*
 * Stands between the presenter and its attached ICallbackView instances. Each call wraps its
 * arguments in a command, lets the command's strategy record it, forwards the call to every
 * attached view, then lets the strategy clean up. Recorded commands are replayed through apply
 * when a view attaches later, so the strategy chosen for each method decides what a recreated
 * screen sees again.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.queries.InsertToServicesMutation

class `ICallbackView$$State` : MvpViewState<ICallbackView>(), ICallbackView {

    /**
     * Holds one getError result; SkipStrategy keeps it out of the replay queue, so a view attached
     * later never receives it.
     */
    inner class GetErrorCommand(
        val error: InsertToServicesMutation.Insert
    ) : ViewCommand<ICallbackView>(
        "getError",
        SkipStrategy::class.java
    ) {

        override fun apply(viewState: ICallbackView) {
            viewState.getError(error)
        }
    }

    override fun getError(error: InsertToServicesMutation.Insert) {
        val command = GetErrorCommand(error)

        // beforeApply must run before the attached-view check so the strategy can queue the
        // command even when no view is there to get it.
        mViewCommands.beforeApply(command)
        // Returning early skips afterApply, so a one-execution command stays queued and is
        // delivered once to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.getError(error)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ICallbackView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewState: ICallbackView) {
            viewState.showMessage(message)
        }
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
     * Shares the "showMessage" tag with ShowMessageCommand, so strategies that match by tag treat
     * the text and resource-id forms as the same command.
     */
    inner class ShowMessage1Command(
        val stringRes: Int
    ) : ViewCommand<ICallbackView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewState: ICallbackView) {
            viewState.showMessage(stringRes)
        }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)

        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(messageId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never queues this, so trackOpenScreen is not repeated for views that attach
     * later.
     */
    inner class TrackOpenScreenCommand(
        val name: String
    ) : ViewCommand<ICallbackView>(
        "trackOpenScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(viewState: ICallbackView) {
            viewState.trackOpenScreen(name)
        }
    }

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
     * AddToEndStrategy appends every call, so a view that attaches later replays each show and
     * hide in order; true then false replays both and ends hidden.
     */
    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<ICallbackView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(viewState: ICallbackView) {
            viewState.showLoading(show)
        }
    }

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
     * Same append rule as showLoading, kept separately under its own tag.
     */
    inner class ShowNewLoadingCommand(
        val show: Boolean
    ) : ViewCommand<ICallbackView>(
        "showNewLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(viewState: ICallbackView) {
            viewState.showNewLoading(show)
        }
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

}
