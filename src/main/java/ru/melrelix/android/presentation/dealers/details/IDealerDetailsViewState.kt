/*
 * Stands between DealerDetailsPresenter and its attached views. Each IBaseView call is wrapped in
 * a command and passed to the command queue. The call is then forwarded to every attached view,
 * after which afterApply lets the strategy settle the command. Message commands use a
 * one-execution strategy, while screen tracking uses a skip strategy.
 */
package ru.melrelix.android.presentation.dealers.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IDealerDetailsView$$State` : MvpViewState<IDealerDetailsView>(), IDealerDetailsView {
    /**
     * Kept so the queue can deliver the message to a view that attaches later.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<IDealerDetailsView>("showMessage", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IDealerDetailsView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageId: Int) : ViewCommand<IDealerDetailsView>("showMessage", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IDealerDetailsView) {
            mvpView.showMessage(messageId)
        }
    }

    /**
     * Under the skip strategy the command is dropped rather than queued, so tracking only reaches
     * views attached at call time.
     */
    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<IDealerDetailsView>("trackOpenScreen", SkipStrategy::class.java)  {
        override fun apply(mvpView: IDealerDetailsView) {
            mvpView.trackOpenScreen(screenName)
        }
    }

    /**
     * With no views, the return after beforeApply leaves the command queued for the strategy to
     * deliver on attach, and afterApply is not called.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews

        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(messageId: Int) {
        val viewCommand = ShowMessage1Command(messageId)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews

        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showMessage(messageId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Here beforeApply stores nothing, so an early return simply loses the event.
     */
    override fun trackOpenScreen(screenName: String) {
        val viewCommand = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews

        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(viewCommand)
    }
}
