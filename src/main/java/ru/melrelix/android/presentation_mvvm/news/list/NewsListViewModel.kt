/*
 * Feeds the news list screen. A SimplePaging pager fetches NewsApi news page by page, maps each
 * page to NewsData and exposes the gathered items as LiveData. The screen hands over its
 * RecyclerView so that scrolling drives the next fetch.
 */
package ru.melrelix.android.presentation_mvvm.news.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.NewsApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.news.NewsData
import ru.melrelix.android.presentation_mvvm.news.toNewsData
import ru.melrelix.android.view.base.adapter.SimplePaging

/**
 * News loaded in pages of 20; the page key is the offset of the news list request.
 */
class NewsListViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Resolved from Koin through the application, so the API comes from the app's dependency
     * graph.
     */
    private val newsApi: NewsApi = application.get()

    private val PAGE_SIZE = 20

    /**
     * The incrementer turns a page key of 20 into 40, and the loader asks for PAGE_SIZE items at
     * that offset. A response whose data is null yields an empty page.
     */
    private val newsPaging = SimplePaging<NewsData>(
        viewModelScope,
        PAGE_SIZE,
        pageIncrementer = { it + PAGE_SIZE }
    ) { offset ->
        await(newsApi.getNewsList(PAGE_SIZE, offset).map { response ->
            response.data.orEmpty().map { it.toNewsData() }
        })
    }

    val news: LiveData<List<NewsData>>
        get() = newsPaging.immutableItems

    /**
     * The next page loads when the list is scrolled to its end.
     */
    fun rememberNewsRecyclerView(rv: RecyclerView) {
        newsPaging.rememberRecyclerView(rv)
    }
}
