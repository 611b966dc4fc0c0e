/*
 * Supplies the news presenter's view state: each call returns a new INewsListView$$State that
 * queues and replays list commands.
 */
package ru.melrelix.android.presentation.news

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `INewsListView$$State`()
    }

}
