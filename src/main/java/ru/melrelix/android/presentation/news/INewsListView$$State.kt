/*
 * Records calls on the news list view as commands, delivers them to the attached views, and keeps
 * them for replay to views attached later. The queue rules follow each command's strategy. Pages
 * from addNews accumulate, setNews keeps its latest call, loading toggles are kept in order,
 * messages are delivered once, and screen tracking is never queued. NewsListPresenter drives it,
 * calling setNews for page 0 and addNews for each later page.
 */
package ru.melrelix.android.presentation.news

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.News

class `INewsListView$$State` : MvpViewState<INewsListView>(), INewsListView {
    /**
     * Stored for replay, so a view attaching after this call still receives this page.
     */
    override fun addNews(news: List<News>) {
        val command = AddNewsCommand(news)
        // AddToEndStrategy appends here, so a view attaching after three scroll loads receives all
        // three pages in load order.
        mViewCommands.beforeApply(command)
        // With no attached view, the page is only queued; the list is filled when a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.addNews(news)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Called by the presenter for page 0, on first load and on refresh. Its strategy does not
     * remove addNews commands queued earlier, which stay ahead of it in the queue.
     */
    override fun setNews(news: List<News>) {
        val command = SetNewsCommand(news)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setNews(news)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Queued with AddToEndStrategy, so every loading toggle is replayed in order and a new view
     * ends in the last state.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoading(loading)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun showNewLoading(loading: Boolean) {
        val command = ShowNewLoadingCommand(loading)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showNewLoading(loading)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * OneExecutionStateStrategy holds an undelivered message until a view attaches, and afterApply
     * drops it once it has been shown.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * SkipStrategy means this is never queued; with no view attached the call has no effect.
     */
    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.trackOpenScreen(screenName)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Only the latest is kept, so a view that attaches after delivery gets the current first page.
     */
    inner class SetNewsCommand(val news: List<News>) : ViewCommand<INewsListView>("setNews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.setNews(news)
        }
    }

    /**
     * Every instance is kept in the queue, so replay re-adds each loaded page in turn.
     */
    inner class AddNewsCommand(val news: List<News>) : ViewCommand<INewsListView>("addNews", AddToEndStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.addNews(news)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<INewsListView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.showLoading(loading)
        }
    }

    inner class ShowNewLoadingCommand(val loading: Boolean) : ViewCommand<INewsListView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.showNewLoading(loading)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<INewsListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.showMessage(message)
        }
    }

    /**
     * Uses the same "showMessage" tag as the String variant, with the same one-time delivery.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<INewsListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.showMessage(message)
        }
    }

    inner class TrackOpenScreenCommand(val screenName: String) : ViewCommand<INewsListView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: INewsListView) {
            view.trackOpenScreen(screenName)
        }
    }
}
