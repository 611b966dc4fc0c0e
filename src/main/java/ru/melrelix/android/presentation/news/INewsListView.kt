package ru.melrelix.android.presentation.news

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.presentation.base.ILoadingView

/**
 * Both list methods are kept for replay (the latest setNews, every addNews), so a recreated view
 * shows the pages already loaded.
 */
interface INewsListView : ILoadingView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNews(news: List<News>)

    @StateStrategyType(AddToEndStrategy::class)
    fun addNews(news: List<News>)
}
