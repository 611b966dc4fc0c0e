/*
 * Moxy view state for IRegDetailsViewOld. Each override turns the call into a ViewCommand and
 * registers it through mViewCommands.beforeApply. It then forwards the call to every view in
 * mViews and calls afterApply. The strategy in each command decides what is replayed to views that
 * attach later through apply. setPhone keeps only its newest value, showCity and the loading
 * toggles keep every call, messages are kept until one view receives them, and screen tracking is
 * never kept.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.City

class `IRegDetailsViewOld$$State` : MvpViewState<IRegDetailsViewOld>(), IRegDetailsViewOld {

    /**
     * Every city shown is queued under AddToEndStrategy, so a view that attaches later replays
     * each one in order and ends on the last.
     */
    override fun showCity(city: City) {
        val command = ShowCityCommand(city)
        mViewCommands.beforeApply(command)

        // Returning here leaves out afterApply; the command is already in the queue and will reach
        // the first view that attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showCity(city)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setPhone("a") then setPhone("b") with no view attached; AddToEndSingleStrategy
     * drops the queued "a" when "b" arrives, so a view that attaches later sees only "b".
     */
    override fun setPhone(phone: String) {
        val command = SetPhoneCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setPhone(phone)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // Under OneExecutionStateStrategy the message stays queued when no view is attached,
        // because afterApply is skipped, and is shown once on the next attach.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        // Once a view has shown the message, afterApply removes it, so re-attaching views do not
        // show it again.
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
     * trackOpenScreen is never queued, so a screen is tracked only by views attached when the call
     * happens.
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
     * showLoading and showNewLoading are queued separately, each keeping every value it was given.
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

    inner class ShowCityCommand internal constructor(val city: City) :
        ViewCommand<IRegDetailsViewOld>("showCity", AddToEndStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.showCity(city)
        }
    }

    /**
     * apply is the replay path used for attaching views; the direct loop above covers views
     * attached at call time.
     */
    inner class SetPhoneCommand internal constructor(val phone: String) :
        ViewCommand<IRegDetailsViewOld>("setPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.setPhone(phone)
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<IRegDetailsViewOld>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.showMessage(message)
        }
    }

    /**
     * Both message commands carry the tag showMessage; the class name alone tells the Int resource
     * variant from the String one.
     */
    inner class ShowMessage1Command internal constructor(val messageRes: Int) :
        ViewCommand<IRegDetailsViewOld>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand internal constructor(val screenName: String) :
        ViewCommand<IRegDetailsViewOld>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IRegDetailsViewOld>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IRegDetailsViewOld>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IRegDetailsViewOld) {
            view.showNewLoading(show)
        }
    }
}
