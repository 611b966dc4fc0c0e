/*
 * Shows a list that is handed over once, at construction, in full-width rows, because isMiniSize
 * keeps its default of false.
 */
package ru.melrelix.android.presentation_mvvm.news.list

import ru.melrelix.android.presentation_mvvm.news.NewsData

/**
 * A fixed list of news (the related news of an item), shown as the news list shows its pages.
 */
class NewsRecyclerAdapter(
    newsList: List<NewsData>,
    onNewsClicked: (NewsData) -> Unit
) : NewsPagingRecyclerAdapter(onNewsClicked = onNewsClicked) {

    init {
        submitList(newsList)
    }
}
