/*
 * View contract for a news detail screen, adding one call that shows a news item.
 */
package ru.melrelix.android.presentation.news.details

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.News
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface INewsDetailView : IBaseView, ILoadingView {

    /**
     * Only the latest setData stays queued for replay to views that attach later.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setData(news: News)
}
