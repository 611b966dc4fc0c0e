/*
 * A main-screen row that holds a horizontal, page-snapping list of news cards plus an all-news
 * button. Its inner adapter is built once per holder, and each bind replaces that adapter's items
 * with the row item's news list. Card taps go straight to the callback given to the constructor.
 */
package ru.melrelix.android.view.main.holders.news

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.view.main.holders.MainItemViewHolder

class NewsViewHolder(
    view: View,
    callback: (NewsItemModel) -> Unit,
) : MainItemViewHolder<MainAdapterItem.News>(view) {

    val allNewsBtn: ConstraintLayout = itemView.findViewById(R.id.all_news_btn)

    private val mNewsRecyclerView: RecyclerView = itemView.findViewById(R.id.rvNews)
    private val mLayoutManager: LinearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL,
        false)
    private val mNewsAdapter: NewsAdapter = NewsAdapter { callback(it) }

    init {
        val snapHelper = PagerSnapHelper()
        with(mNewsRecyclerView) {
            layoutManager = mLayoutManager
            adapter = mNewsAdapter
            // Turned off so the inner horizontal list does not pass nested scroll events to the
            // outer scrolling parent.
            isNestedScrollingEnabled = false
        }
        snapHelper.attachToRecyclerView(mNewsRecyclerView)
    }

    override fun bind(item: MainAdapterItem.News) = with(item) {
        super.bind(item)
        mNewsAdapter.setItems(news)
    }

}
