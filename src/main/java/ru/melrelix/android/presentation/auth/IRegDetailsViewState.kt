/*
 * Moxy view state for IRegDetailsView. Each call becomes a ViewCommand registered with
 * mViewCommands.beforeApply, is passed to every attached view in mViews, and is then closed with
 * afterApply. The command's strategy sets what is replayed through apply to views attaching later:
 * only the newest selected date, every loading toggle, each message until one view receives it,
 * and never a screen-tracking call.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IRegDetailsView$$State` : MvpViewState<IRegDetailsView>(), IRegDetailsView {
    /**
     * Example: selecting date A then date B before any view attaches leaves only B queued, because
     * AddToEndSingleStrategy removes the earlier setSelectedDate command first.
     */
    override fun setSelectedDate(date: String) {
        val command = SetSelectedDateCommand(date)
        mViewCommands.beforeApply(command)

        // An empty or null mViews ends the call before afterApply; the command stays queued for
        // the next view to attach.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setSelectedDate(date)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy shows each message once: afterApply drops it after delivery, or it
     * waits in the queue when no view is attached.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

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
     * Screen tracking is skipped by the queue entirely, so it reaches only views attached at call
     * time.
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
     * Every loading value is queued; a view that attaches later replays them in order and ends on
     * the last one.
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

    inner class SetSelectedDateCommand internal constructor(val date: String) :
        ViewCommand<IRegDetailsView>("setSelectedDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IRegDetailsView) {
            view.setSelectedDate(date)
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<IRegDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRegDetailsView) {
            view.showMessage(message)
        }
    }

    /**
     * The Int overload shares the showMessage tag; the numeric suffix only keeps the class name
     * distinct.
     */
    inner class ShowMessage1Command internal constructor(val messageRes: Int) :
        ViewCommand<IRegDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRegDetailsView) {
            view.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand internal constructor(val screenName: String) :
        ViewCommand<IRegDetailsView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IRegDetailsView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IRegDetailsView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IRegDetailsView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IRegDetailsView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IRegDetailsView) {
            view.showNewLoading(show)
        }
    }
}
