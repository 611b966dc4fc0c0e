/*
 * Lets the MVP library build the view state for NewsDetailPresenter, giving it an
 * INewsDetailView$$State that queues and replays its view calls.
 */
package ru.melrelix.android.presentation.news.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewsDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `INewsDetailView$$State`()
    }
}
