/*
 * Shows the special offers of one category, loaded page by page from the remote repository. On the
 * first view attach it leaves the screen if no category id was given, and otherwise loads page 0.
 * Scrolling near the end of the list requests the next page, and refresh starts again from page 0.
 * The isLoading flag keeps at most one request running at a time.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.OpenBrowser
import ru.melrelix.android.SpecialOfferDetail
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi

@InjectViewState
class SpecialOffersListPresenter(private val mCategoryId: Int = -1,
                                 private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<ISpecialOffersView>() {

    /**
     * Zero-based index of the page most recently requested; page 0 replaces the list and later
     * pages are appended to it.
     */
    private var mCurrentPage = 0
    private var isLastPage = false
    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (mCategoryId == -1) {
            back()
        } else {
            loadSpecialOffers()
        }
    }

    private fun loadSpecialOffers() {
        if (isLoading) return
        isLoading = true
        launch {
            // the second parameter keeps its default value
            mRemoteRepo.loadSpecialOffersByCategory(mCurrentPage, categoryId = mCategoryId).ioToUi().subscribe({
                isLoading = false
                // With a page size of 20, a result of 20 items means more pages may follow, while
                // 15 or 0 items marks this as the last page and stops further loads from
                // scrolling.
                isLastPage = it.isEmpty() || it.size < mRemoteRepo.specialOfferPageSize
                if (mCurrentPage == 0) {
                    viewState.setSpecialOffers(it)
                } else {
                    viewState.addSpecialOffers(it)
                }
                viewState.showLoading(false)
            }, {
                // On failure the page index is stepped back, so the next scroll retries the page
                // that failed.
                isLoading = false
                if (mCurrentPage > 0) mCurrentPage--
                handleError(it)
            })
        }
    }

    fun onSpecialOffersScrolled(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int) {
        if (!isLoading && !isLastPage) {
            // Example: 5 visible rows starting at position 16 in a list of 20 reach the end, since
            // 5 + 16 >= 20, so with a page size of 20 the next page loads. A list shorter than one
            // page never triggers a load.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 &&
                    totalItemCount >= mRemoteRepo.specialOfferPageSize) {
                mCurrentPage++
                loadSpecialOffers()
            }
        }
    }

    fun refresh() {
        // Resetting to zero makes the next result replace the list instead of appending to it.
        // A page still loading is dropped, so it cannot replace the refreshed list.
        dispose()
        mCurrentPage = 0
        isLoading = false
        loadSpecialOffers()
    }

    fun selectOffer(offer: SpecialOffer) {
        when {
            // Content type 0 opens the offer's url in a browser, and any other type opens the
            // detail screen. If the needed url or id is null, nothing happens.
            offer.appContentType == 0 -> offer.url?.let {
                router.navigateTo(OpenBrowser(it))
            }
            else -> offer.id?.let {
                // The id is stored in the Koin properties under the key special_offer_id before
                // navigation starts.
                getKoinContext().setProperty("special_offer_id", it)
                router.navigateTo(SpecialOfferDetail)
            }
        }
    }
}
