/*
 * Stands between the splash presenter and its attached fragments: each ISplashFragment call
 * becomes a command object. The command goes to the Moxy command queue through beforeApply, then
 * to every attached view, then to afterApply. The inner command classes hold the call's arguments
 * and repeat the call through apply when the queue is replayed onto a view that attaches later.
 * The strategy class given to each command decides whether a call made while no view is attached
 * is kept for replay, kept until it runs once, or dropped.
 */
package ru.melrelix.android.presentation.splash

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ISplashFragment$$State` : MvpViewState<ISplashFragment>(), ISplashFragment {
    override fun goToMain() {
        val command: GoToMainCommand = GoToMainCommand()
        // The command is queued before the views check, so a call made while no view is attached
        // is still handled by the command's strategy; with AddToEndStrategy it is appended and
        // replayed on the next attach.
        this.mViewCommands.beforeApply(command)
        // afterApply runs only when at least one view received the call; with no view attached the
        // command stays as beforeApply left it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                // The cast assumes every attached view implements ISplashFragment; any other type
                // throws ClassCastException here.
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.goToMain()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun goToAuth() {
        val command: GoToAuthCommand = GoToAuthCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.goToAuth()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Both showMessage overloads reach the views the same way and differ only in their command
     * class, so the String and Int variants are queued as separate command types even though both
     * use the tag showMessage.
     */
    override fun showMessage(message: String) {
        val command: ShowMessageCommand = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: Int) {
        val command: ShowMessage1Command = ShowMessage1Command(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses SkipStrategy, so a tracking call made while no view is attached is not queued and is
     * not replayed later.
     */
    override fun trackOpenScreen(screen: String) {
        val command: TrackOpenScreenCommand = TrackOpenScreenCommand(screen)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.trackOpenScreen(screen)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showLoading(show: Boolean) {
        val command: ShowLoadingCommand = ShowLoadingCommand(show)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.showLoading(show)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showNewLoading(show: Boolean) {
        val command: ShowNewLoadingCommand = ShowNewLoadingCommand(show)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<Any> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val fragment: ISplashFragment = iterator.next() as ISplashFragment
                fragment.showNewLoading(show)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * apply is what the queue calls when it replays a command; t!! makes a null view throw
     * NullPointerException rather than be skipped.
     */
    inner class GoToMainCommand() : ViewCommand<ISplashFragment>("goToMain", AddToEndStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.goToMain()
        }
    }

    inner class GoToAuthCommand() : ViewCommand<ISplashFragment>("goToAuth", AddToEndStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.goToAuth()
        }
    }

    /**
     * OneExecutionStateStrategy holds the command until it has been applied to a view, and
     * afterApply then removes it, so the message shows once and not on every reattach.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ISplashFragment>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ISplashFragment>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.showMessage(message)
        }
    }

    inner class TrackOpenScreenCommand(val screen: String) : ViewCommand<ISplashFragment>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.trackOpenScreen(screen)
        }
    }

    /**
     * AddToEndStrategy keeps each showLoading call in order, so a view attaching later replays
     * every true and false in sequence and ends in the latest state.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ISplashFragment>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ISplashFragment>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(t: ISplashFragment?) {
            t!!.showNewLoading(show)
        }
    }
}
