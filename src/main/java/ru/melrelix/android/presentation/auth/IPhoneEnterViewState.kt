/*
 * Stands between a presenter and every attached IPhoneEnterView, recording each call as a Moxy
 * ViewCommand so that views attaching later can be brought to the same state. Every override
 * builds a command and passes it to mViewCommands.beforeApply. It then forwards the call to each
 * view in mViews and finally calls afterApply. The strategy class given to each command's
 * constructor decides what the queue keeps: AddToEndStrategy keeps every call,
 * OneExecutionStateStrategy keeps a call only until a view has received it, and SkipStrategy keeps
 * nothing. Replay to a newly attached view goes through each command's apply method.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.view.auth.CountryVariant

class `IPhoneEnterView$$State` : MvpViewState<IPhoneEnterView>(), IPhoneEnterView {

    override fun refreshPickedCountry(countryVariant: CountryVariant) {
        val command = RefreshPickedCountryCommand(countryVariant)
        // beforeApply runs before any view is touched, so the queue already holds this command; a
        // view that attaches afterwards gets it replayed from there.
        mViewCommands.beforeApply(command)

        // With no view attached the method ends here and skips afterApply, but the command is
        // already queued and reaches the first view that attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.refreshPickedCountry(countryVariant)
        }

        // afterApply lets the strategy act once delivery is done; under AddToEndStrategy the
        // command simply stays in the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Example: with no view attached, setContinueButtonEnabled(false) followed by
     * setContinueButtonEnabled(true) queues both calls; on attach they replay in that order, so
     * the button ends up enabled.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        val command = SetContinueButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setContinueButtonEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Although it takes no arguments, every call is queued under AddToEndStrategy, so a view
     * attaching later receives one onCodeSend for each earlier call.
     */
    override fun onCodeSend() {
        val command = OnCodeSendCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onCodeSend()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // Here the early return matters: afterApply, which under OneExecutionStateStrategy removes
        // the command, does not run. The message therefore waits in the queue and is shown once to
        // the next view that attaches.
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
     * SkipStrategy never stores this command, so only views attached at the moment of the call
     * record the screen; replay never repeats it.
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
     * Both loading toggles use AddToEndStrategy, so every true and false is replayed in order, and
     * the last value wins on a newly attached view.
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
     * The commands are inner classes, so they are tied to this state object; the queue calls apply
     * when it replays them to a view.
     */
    inner class RefreshPickedCountryCommand internal constructor(val countryVariant: CountryVariant) :
        ViewCommand<IPhoneEnterView>("refreshPickedCountry", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.refreshPickedCountry(countryVariant)
        }
    }

    inner class SetContinueButtonEnabledCommand internal constructor(val enabled: Boolean) :
        ViewCommand<IPhoneEnterView>("setContinueButtonEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.setContinueButtonEnabled(enabled)
        }
    }

    inner class OnCodeSendCommand internal constructor() : ViewCommand<IPhoneEnterView>("onCodeSend", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.onCodeSend()
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<IPhoneEnterView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand; the 1 suffix only separates the Int
     * overload from the String one.
     */
    inner class ShowMessage1Command internal constructor(val messageRes: Int) :
        ViewCommand<IPhoneEnterView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand internal constructor(val screenName: String) :
        ViewCommand<IPhoneEnterView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.trackOpenScreen(screenName)
        }
    }

    inner class ShowLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IPhoneEnterView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<IPhoneEnterView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: IPhoneEnterView) {
            view.showNewLoading(show)
        }
    }
}
