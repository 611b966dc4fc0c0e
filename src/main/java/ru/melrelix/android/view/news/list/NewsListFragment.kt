/*
 * Shows a scrollable news list and forwards user actions to NewsListPresenter. The presenter
 * answers through the INewsListView calls: setNews replaces the list, addNews appends items, and
 * showLoading toggles the pull-to-refresh spinner. Moxy builds the presenter through
 * providePresenter, using a repository fetched from Koin. Every scroll reports row counts to the
 * presenter.
 */
package ru.melrelix.android.view.news.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.news.INewsListView
import ru.melrelix.android.presentation.news.NewsListPresenter
import ru.melrelix.android.view.base.BaseFragment

class NewsListFragment : BaseFragment(), INewsListView {

    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * The adapter is created with the fragment and kept across view recreation. Its lambda reads
     * newsListPresenter only when a row is clicked, after injection has happened.
     */
    private val mNewsAdapter: NewsAdapter = NewsAdapter { news ->
        // The selected news is passed as a whole, so the slug is cleared
        setProperty("news_detail", news)
        setProperty("news_slug", "")
        // The Koin properties are set before the presenter is told, so whatever reads them next
        // sees the new selection.
        newsListPresenter.onNewsSelect()
    }

    @InjectPresenter
    lateinit var newsListPresenter: NewsListPresenter

    @ProvidePresenter
    fun providePresenter(): NewsListPresenter {
        val service: IRemoteDataRepo = get()
        return NewsListPresenter(service)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar()
        mLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvNews).let {
            it.layoutManager = mLayoutManager
            it.adapter = mNewsAdapter
            it.addOnScrollListener(mOnScrollListener)
        }
        // The ?. skips refresh wiring when the layout has no swipe refresh view.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshNews)?.let {
            it.setOnRefreshListener {
                newsListPresenter.refresh()
            }
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).let {
            it.setNavigationOnClickListener {
                newsListPresenter.back()
            }
        }
    }

    override fun setNews(news: List<News>) {
        mNewsAdapter.setItems(news)
    }

    override fun addNews(news: List<News>) {
        mNewsAdapter.addItems(news)
    }

    override fun showLoading(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshNews)?.isRefreshing = show
    }

    override fun onDestroyView() {
        // Stops this listener from forwarding scroll events once the view is torn down.
        requireView().findViewById<RecyclerView>(R.id.rvNews)?.let {
            it.removeOnScrollListener(mOnScrollListener)
        }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_list_old
    }

    /**
     * As a property initializer this runs at construction, before onViewCreated uses it, even
     * though it is declared below.
     */
    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = manager.childCount
            val totalItemCount = manager.itemCount
            // Example: 5 rows visible, 20 in total, first visible at 15 means row 19, the last
            // one, is on screen. With no rows visible this is RecyclerView.NO_POSITION (-1) and is
            // passed on unchanged.
            val pastVisibleItems = manager.findFirstVisibleItemPosition()
            newsListPresenter.onNewsScrolled(visibleItemCount, totalItemCount, pastVisibleItems)
        }
    }
}
