/*
 * Moxy view-state proxy for IEditMileageView. Each method wraps its call in a command, lets
 * mViewCommands record it according to the command's strategy, and forwards it to every attached
 * view. When no view is attached, the method returns right after recording, so queued commands
 * reach the next view that attaches. In that case afterApply is skipped, which keeps a one-shot
 * command queued until some view has received it. The nested command classes hold the arguments
 * and strategy needed for replay.
 */
package ru.melrelix.android.presentation.garage.detail.mileage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

open class `IEditMileageView$$State` : MvpViewState<IEditMileageView>(), IEditMileageView {

    override fun setMileage(mileage: String) {
        val command = SetMileageCommand(mileage)
        // beforeApply runs first so the command is stored even when no view can receive it now.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMileage(mileage)
        }

        // afterApply lets the strategy keep or drop the command once it has been delivered.
        mViewCommands.afterApply(command)
    }

    override fun showMileageError(message: String) {
        val command = ShowMileageErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMileageError(message)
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

    override fun showMessage(messageResId: Int) {
        // A separate class name keeps this resource-id overload apart from the string one, while
        // both share the "showMessage" tag.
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

    override fun trackOpenScreen(analyticsScreenName: String) {
        val command = TrackOpenScreenCommand(analyticsScreenName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(analyticsScreenName)
        }

        mViewCommands.afterApply(command)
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
     * AddToEndStrategy keeps each call in the queue, so after a view re-attaches the mileage text
     * is set again.
     */
    inner class SetMileageCommand(val mileage: String) :
        ViewCommand<IEditMileageView>("setMileage", AddToEndStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.setMileage(mileage)
        }
    }

    /**
     * Also AddToEnd, so an error already shown is replayed on re-attach in order with the other
     * queued commands.
     */
    inner class ShowMileageErrorCommand(val message: String) :
        ViewCommand<IEditMileageView>("showMileageError", AddToEndStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.showMileageError(message)
        }
    }

    /**
     * OneExecutionStateStrategy delivers a message once and then removes it, so re-attaching does
     * not show it again.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IEditMileageView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<IEditMileageView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.showMessage(messageResId)
        }
    }

    /**
     * SkipStrategy never queues, so a screen-open event sent while no view is attached is lost and
     * never repeated.
     */
    inner class TrackOpenScreenCommand(val analyticsScreenName: String) :
        ViewCommand<IEditMileageView>("trackOpenScreen", SkipStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.trackOpenScreen(analyticsScreenName)
        }
    }

    /**
     * Every loading toggle is queued in order, so a re-attached view replays them and ends on the
     * latest state.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IEditMileageView>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IEditMileageView>("showNewLoading", AddToEndStrategy::class.java) {

        override fun apply(view: IEditMileageView) {
            view.showNewLoading(show)
        }
    }
}
