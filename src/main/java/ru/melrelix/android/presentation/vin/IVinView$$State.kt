/*
 * Records every call made on the VIN view as a Moxy command and forwards it to each attached view.
 * Each method follows the same three steps: beforeApply lets the command's strategy place it in
 * mViewCommands, the call is made on every view in mViews, and afterApply lets the strategy drop
 * what it need not keep. A view that attaches later is brought up to date by replaying that queue.
 * Which calls it sees therefore depends on each command's strategy: add-to-end keeps all,
 * add-to-end-single keeps the newest, one-execution keeps until delivered, and skip keeps none.
 */
package ru.melrelix.android.presentation.vin

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.UserData
import ru.melrelix.android.data.domain.Vin

class `IVinView$$State` : MvpViewState<IVinView>(), IVinView {
    override fun setVinData(vin: Vin) {
        val command = SetVinDataCommand(vin)

        // Queued before the views check, so the command is recorded even when no view is attached.
        mViewCommands.beforeApply(command)

        // Returning before afterApply leaves a one-execution command such as this one in the
        // queue. The VIN result is then delivered once to the next view that attaches instead of
        // being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVinData(vin)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every loading call is appended and kept. A view that attaches later replays each true and
     * false in order and ends on the last one; for example, true then false replays as both,
     * leaving loading off.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(loading)
        }

        mViewCommands.afterApply(command)
    }

    override fun setUserData(user: UserData) {
        val command = SetUserDataCommand(user)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserData(user)
        }

        mViewCommands.afterApply(command)
    }

    override fun setVin(vin: String) {
        val command = SetVinCommand(vin)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVin(vin)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same append-and-keep behaviour as showLoading, but for the separate new-loading indicator.
     */
    override fun showNewLoading(loading: Boolean) {
        val command = ShowNewLoadingCommand(loading)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(loading)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessage1Command(messageResId)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageResId)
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

    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: a newer VIN replaces the queued one, so a recreated screen is prefilled
     * with the latest value only.
     */
    inner class SetVinCommand internal constructor(val vin: String) : ViewCommand<IVinView>("setVin", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.setVin(vin)
        }
    }

    /**
     * One-execution: the message is shown once and is not repeated after a view is recreated.
     */
    inner class ShowMessage1Command internal constructor(val messageResId: Int) : ViewCommand<IVinView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.showMessage(messageResId)
        }
    }

    /**
     * The show field carries the loading flag passed to showNewLoading.
     */
    inner class ShowNewLoadingCommand internal constructor(val show: Boolean) : ViewCommand<IVinView>("showNewLoading", AddToEndStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.showNewLoading(show)
        }
    }

    inner class ShowLoadingCommand internal constructor(val show: Boolean) : ViewCommand<IVinView>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.showLoading(show)
        }
    }

    /**
     * One-execution: a check result is shown once and then removed, so a recreated screen does not
     * show an old result again.
     */
    inner class SetVinDataCommand internal constructor(val vin: Vin) : ViewCommand<IVinView>("setVinData", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.setVinData(vin)
        }
    }

    /**
     * Only the latest user profile stays queued, so a reattached view gets the current data rather
     * than a history of it.
     */
    inner class SetUserDataCommand internal constructor(val user: UserData) : ViewCommand<IVinView>("setUserData", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.setUserData(user)
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<IVinView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Skip strategy: never queued, so screen tracking happens only for views attached at the
     * moment of the call.
     */
    inner class TrackOpenScreenCommand internal constructor(val screenName: String) : ViewCommand<IVinView>("trackOpenScreen", SkipStrategy::class.java) {

        override fun apply(mvpView: IVinView) {
            mvpView.trackOpenScreen(screenName)
        }
    }
}
