/*
 * Moxy view state for the road assistance screen, which records presenter calls and forwards them
 * to attached views. Each method builds a command, passes it to beforeApply, calls each attached
 * view and then calls afterApply. With no views attached, it returns once the command is queued.
 * The strategy on each command decides what a newly attached view receives: the latest road
 * assistance text, any undelivered messages, and no screen-open events.
 */
package ru.melrelix.android.presentation.information.roadassistance

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IRoadAssistanceView$$State` : MvpViewState<IRoadAssistanceView>(), IRoadAssistanceView {

    override fun updateRoadAssistance(text: String) {
        val command = UpdateRoadAssistanceCommand(text)
        mViewCommands.beforeApply(command)
        // Returning before afterApply leaves the text command queued, so a view that attaches
        // later still receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateRoadAssistance(text)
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

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(messageRes)
        }
        mViewCommands.afterApply(command)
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
     * AddToEndSingleStrategy removes any earlier command tagged updateRoadAssistance before adding
     * this one. If texts "A" and then "B" arrive before a view attaches, only "B" is replayed.
     */
    inner class UpdateRoadAssistanceCommand(val text: String) : ViewCommand<IRoadAssistanceView>("updateRoadAssistance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IRoadAssistanceView) {
            view.updateRoadAssistance(text)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<IRoadAssistanceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRoadAssistanceView) {
            view.showMessage(message)
        }
    }

    /**
     * This command carries a string resource id rather than literal text, yet it shares the
     * showMessage tag with ShowMessageCommand.
     */
    inner class ShowMessage1Command(val stringRes: Int) : ViewCommand<IRoadAssistanceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRoadAssistanceView) {
            view.showMessage(stringRes)
        }
    }

    inner class TrackOpenScreenCommand(val name: String) : ViewCommand<IRoadAssistanceView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IRoadAssistanceView) {
            view.trackOpenScreen(name)
        }
    }
}
