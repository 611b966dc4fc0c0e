/*
 * Stands in for INewsDetailView on the presenter side. Each call is wrapped in a command,
 * registered with the command queue, forwarded to every attached view, and then marked as applied.
 * The queue uses each command's strategy to decide which commands it keeps for views that attach
 * later. A view recreated after, say, a rotation therefore gets the last data and loading state
 * without the presenter repeating its calls.
 */
package ru.melrelix.android.presentation.news.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.News

class `INewsDetailView$$State` : MvpViewState<INewsDetailView>(), INewsDetailView {

    override fun setData(news: News) {

        val command = SetDataCommand(news)
        // beforeApply runs before any view is touched, so the strategy queues or drops the command
        // even when no view is attached; with no views the command just waits in the queue.
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.setData(news)
            }
            // afterApply runs only once some view has received the call; one-shot strategies use
            // it to remove the command so it is not replayed.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier SetDataCommand before adding this one, so a
     * reattached view sees only the newest news item.
     */
    inner class SetDataCommand(val news: News) : ViewCommand<INewsDetailView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: INewsDetailView) {
            view.setData(news)
        }
    }

    override fun showMessage(message: String) {

        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showMessage(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy delivers the message once, either now or to the next attached
     * view, and then drops it.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<INewsDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: INewsDetailView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(messageId: Int) {

        val command = ShowMessage1Command(messageId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showMessage(messageId)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Separate command class for the Int overload, so resource-id messages are replayed with the
     * right showMessage variant.
     */
    inner class ShowMessage1Command(val messageId: Int) : ViewCommand<INewsDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: INewsDetailView) {
            view.showMessage(messageId)
        }
    }

    override fun trackOpenScreen(screenName: String) {

        val command = TrackOpenScreenCommand(screenName)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.trackOpenScreen(screenName)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy never queues this command, so screen tracking reaches only the views attached
     * at that moment and is not repeated when a view reattaches.
     */
    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<INewsDetailView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: INewsDetailView) {
            view.trackOpenScreen(screenName)
        }
    }

    override fun showLoading(show: Boolean) {

        val command = ShowLoadingCommand(show)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showLoading(show)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndStrategy keeps every showLoading command, so a reattached view replays each true and
     * false in order and ends in the latest state.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<INewsDetailView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: INewsDetailView) {
            view.showLoading(show)
        }
    }

    override fun showNewLoading(show: Boolean) {

        val command = ShowNewLoadingCommand(show)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showNewLoading(show)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<INewsDetailView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: INewsDetailView) {
            view.showNewLoading(show)
        }
    }
}
