/*
 * Forwards each IInformationView call, including the inherited loading, message and tracking
 * calls, to the attached views and records it in a command queue by the strategy of its command
 * class. Each method builds the command, calls beforeApply, stops if no view is attached, calls
 * the views, then calls afterApply. On attach the queue replays what it kept: the newest switch
 * and cities state, the road assistance entry, all loading calls and any message or clipboard copy
 * not yet delivered.
 */
package ru.melrelix.android.presentation.information

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Records each command by its strategy and replays the kept ones to a view that attaches later.
 */
open class `IInformationView$$State` : MvpViewState<IInformationView>(), IInformationView {

    /**
     * Only the newest switch state is queued; a reattached view gets just that.
     */
    override fun setNotificationsEnabled(notificationsEnabled: Boolean) {
        val setNotificationsEnabledCommand = SetNotificationsEnabledCommand(notificationsEnabled)
        mViewCommands.beforeApply(setNotificationsEnabledCommand)
        // Without a view the command is left in the queue untouched, since afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setNotificationsEnabled(notificationsEnabled)
        mViewCommands.afterApply(setNotificationsEnabledCommand)
    }

    /**
     * showCities and hideCities are separate classes, each keeping one entry; showCities("A"),
     * hideCities(), showCities("B") leaves hide then show B queued, so replay ends with B shown.
     */
    override fun showCities(cities: String) {
        val showCitiesCommand = ShowCitiesCommand(cities)
        mViewCommands.beforeApply(showCitiesCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCities(cities)
        mViewCommands.afterApply(showCitiesCommand)
    }

    override fun hideCities() {
        val hideCitiesCommand = HideCitiesCommand()
        mViewCommands.beforeApply(hideCitiesCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideCities()
        mViewCommands.afterApply(hideCitiesCommand)
    }

    /**
     * The copy runs once, now or on the next attach; a null token is passed through to the view
     * unchanged.
     */
    override fun pastIntoClip(token: String?) {
        val pastIntoClipCommand = PastIntoClipCommand(token)
        mViewCommands.beforeApply(pastIntoClipCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.pastIntoClip(token)
        mViewCommands.afterApply(pastIntoClipCommand)
    }

    /**
     * Stays queued for the life of the view state, so every later attach shows the road assistance
     * entry again.
     */
    override fun showRoadAssistance() {
        val showRoadAssistanceCommand = ShowRoadAssistanceCommand()
        mViewCommands.beforeApply(showRoadAssistanceCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showRoadAssistance()
        mViewCommands.afterApply(showRoadAssistanceCommand)
    }

    /**
     * Appended on every call and never removed; the loader ends up as the last call left it.
     */
    override fun showLoading(show: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(show)
        mViewCommands.beforeApply(showLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoading(show)
        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun showNewLoading(show: Boolean) {
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(showNewLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showNewLoading(show)
        mViewCommands.afterApply(showNewLoadingCommand)
    }

    /**
     * Queued, then removed by afterApply once a view has shown it, so it is shown exactly once.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(message)
        mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * Resource-id variant with its own command class.
     */
    override fun showMessage(messageRes: Int) {
        val showMessage1Command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(showMessage1Command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(messageRes)
        mViewCommands.afterApply(showMessage1Command)
    }

    /**
     * Not queued: with no view attached the event is lost.
     */
    override fun trackOpenScreen(name: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(name)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    /**
     * apply re-runs the original call on a replayed view.
     */
    inner class SetNotificationsEnabledCommand(val notificationsEnabled: Boolean) :
        ViewCommand<IInformationView>("setNotificationsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.setNotificationsEnabled(notificationsEnabled)
        }
    }

    inner class ShowCitiesCommand(val cities: String) :
        ViewCommand<IInformationView>("showCities", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.showCities(cities)
        }
    }

    /**
     * Its class differs from ShowCitiesCommand, so queuing it does not remove a queued show.
     */
    inner class HideCitiesCommand :
        ViewCommand<IInformationView>("hideCities", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.hideCities()
        }
    }

    /**
     * Holds the token, possibly null, until the command is applied and removed.
     */
    inner class PastIntoClipCommand(val token: String?) :
        ViewCommand<IInformationView>("pastIntoClip", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.pastIntoClip(token)
        }
    }

    inner class ShowRoadAssistanceCommand :
        ViewCommand<IInformationView>("showRoadAssistance", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.showRoadAssistance()
        }
    }

    /**
     * Every instance stays in the queue, replayed in the order the calls were made.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IInformationView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IInformationView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IInformationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Uses the same "showMessage" tag as the text overload.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<IInformationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.showMessage(messageRes)
        }
    }

    /**
     * SkipStrategy: this command is never placed in the queue, so apply has no replay to run from.
     */
    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<IInformationView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: IInformationView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
