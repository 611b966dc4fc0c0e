package ru.melrelix.android.presentation.news

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.NewsDetail
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class NewsListPresenter(private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<INewsListView>() {

    /**
     * Set once a page arrives that is empty or smaller than the repository page size; blocks
     * further scroll loads until refresh.
     */
    private var isLastPage: Boolean = false
    /**
     * Guards against starting a second load while one is in flight; cleared when the load ends.
     */
    private var isLoading: Boolean = false
    private var mCurrentPage: Int = 0

    /**
     * Runs once per presenter, not on every reattach; a recreated view is refilled from the
     * replayed list commands.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNews()
    }

    private fun loadNews() {
        isLoading = true
        launch {
            // Page numbers start at 0.
            mRemoteRepo.loadNews(mCurrentPage)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe(({
                        isLoading = false
                        // A short page ends paging; for example, with a page size of 20, a page of
                        // 12 items sets isLastPage.
                        isLastPage = it.isEmpty() || it.size < mRemoteRepo.newsPageSize
                        // Page 0 replaces the list and later pages append, which is how refresh
                        // resets the screen.
                        if (mCurrentPage == 0) viewState.setNews(it)
                        else viewState.addNews(it)
                    }), {
                        isLoading = false
                        if (mCurrentPage > 0) mCurrentPage--
                        handleError(it)
                    })
        }
    }

    fun onNewsScrolled(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int) {
        // Loads more only once the last item is visible; for example, 5 visible from position 15
        // with 20 total gives 20 >= 20.
        if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= mRemoteRepo.newsPageSize)) {
            // The page is advanced before loading; a failed request steps the page number back.
            mCurrentPage++
            loadNews()
        }
    }

    fun refresh() {
        // Clears the in-flight guard so a refresh can start even while a scroll load is still
        // pending; that load is dropped, so its page cannot replace the refreshed list.
        dispose()
        isLoading = false
        isLastPage = false
        mCurrentPage = 0
        loadNews()
    }

    fun onNewsSelect() {
        router.navigateTo(NewsDetail)
    }
}
