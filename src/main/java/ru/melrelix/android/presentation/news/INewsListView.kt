package ru.melrelix.android.presentation.news

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.presentation.base.ILoadingView

/**
 * Both list methods run once and are not replayed, so a recreated view starts empty until the
 * presenter pushes data again.
 */
interface INewsListView : ILoadingView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setNews(news: List<News>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addNews(news: List<News>)
}
