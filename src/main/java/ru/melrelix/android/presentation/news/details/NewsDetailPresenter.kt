/*
 * Supplies the news detail screen with one item. The item is fetched by slug from the remote repo,
 * or read from the Koin property news_detail when the slug is blank. Results go to the view state,
 * which replays them to views that attach later. A missing item, or a property that cannot be
 * read, sends the user back.
 */
package ru.melrelix.android.presentation.news.details

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.remote.NewsNotFoundException
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class NewsDetailPresenter(private val mNewsSlug: String = "",
                          private val mRemoteRepo: IRemoteDataRepo)
    : BasePresenter<INewsDetailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (mNewsSlug.isBlank()) {
            // Without a slug the news item is expected as a Koin property
            try {
                val news = getKoinContext().getProperty<News>("news_detail")
                viewState.setData(news)
            } catch (e: Exception) {
                back()
            }
        } else {
            loadNewsData()
        }
    }

    private fun loadNewsData() {
        // On success the item is shown; any error from the request goes to handleError below.
        launch {
            mRemoteRepo.loadNewsDetailBySlug(mNewsSlug)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe({ news ->
                        viewState.setData(news)
                    }, { t ->
                        handleError(t)
                    })
        }
    }

    override fun handleError(t: Throwable) {
        // Only a not-found error shows its message and leaves the screen; every other error falls
        // through to the base presenter's handling.
        if (t is NewsNotFoundException) {
            viewState.showMessage(resources.getString(R.string.error_news_not_found))
            back()
        } else {
            super.handleError(t)
        }
    }

    /**
     * Refresh fetches by slug again; without a slug the item is read from the Koin property again.
     */
    fun refresh() {
        if (mNewsSlug.isBlank()) {
            try {
                viewState.setData(getKoinContext().getProperty<News>("news_detail"))
            } catch (e: Exception) {
                back()
            }
        } else {
            loadNewsData()
        }
    }
}
