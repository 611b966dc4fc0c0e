/*
 * Moxy view state for the about-app screen, which lets the presenter call the view whether or not
 * one is attached. Each method wraps its arguments in a command and passes it to the queue's
 * beforeApply. It then calls every attached view and finishes with afterApply. Commands still in
 * the queue are replayed through their apply methods onto a view that attaches later.
 */
package ru.melrelix.android.presentation.information.aboutapp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IAboutAppView$$State` : MvpViewState<IAboutAppView>(), IAboutAppView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        // With no view attached, the method stops here. beforeApply has already queued the command
        // according to its strategy, and skipping afterApply leaves a one-execution message
        // pending until a view attaches.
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

    inner class ShowMessageCommand(val message: String) : ViewCommand<IAboutAppView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAboutAppView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val stringRes: Int) : ViewCommand<IAboutAppView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAboutAppView) {
            view.showMessage(stringRes)
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue, so a screen-open event that happens while
     * no view is attached is dropped rather than replayed.
     */
    inner class TrackOpenScreenCommand(val name: String) : ViewCommand<IAboutAppView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: IAboutAppView) {
            view.trackOpenScreen(name)
        }
    }
}
