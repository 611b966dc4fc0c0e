/*
 * Backs a favorite dealers screen by paging favorites from DealersApi through SimplePaging into
 * favoriteDealers, while a separate one-item request decides isFavoriteDealersEmpty. Refreshing
 * starts both the paging refresh and the emptiness check. Adding or removing a favorite runs
 * inside withLoading with an empty safeCall handler, so neither LiveData changes until
 * refreshFavoriteDealers is called again.
 */
package ru.melrelix.android.presentation_mvvm.dealers.favorite

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.toDealer
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.models.DealerFavoritesRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class FavoriteDealersViewModel(application: Application): BaseNavViewModel(application) {

    /**
     * Resolved from Koin once, when the view model is constructed.
     */
    private val dealersApi: DealersApi = application.getKoin().get()

    /**
     * Serves both as the request limit and as the offset step, so pages neither overlap nor leave
     * gaps.
     */
    private val PAGE_SIZE = 20
    /**
     * The page index is an item offset rather than a page number, since pageIncrementer adds
     * PAGE_SIZE to it and it is sent as offset. For example, successive requests ask for items
     * 0–19, 20–39, 40–59.
     */
    private var favoriteDealersPaging = SimplePaging<Dealer>(
        scope = viewModelScope,
        pageSize = PAGE_SIZE,
        pageIncrementer = { it + PAGE_SIZE },
        pageLoader = { pageIndex ->
            dealersApi.getDealers(
                limit = PAGE_SIZE,
                offset = pageIndex,
                search = null,
                favorite = 1
            )
                .map { it.data?.map { it.toDealer() } }
                .await()
        }
    )
    val favoriteDealers: LiveData<List<Dealer>>
        get() = favoriteDealersPaging.immutableItems

    /**
     * Written only by refreshFavoriteDealersIsEmptyState, so it holds no value until the first
     * refresh.
     */
    val isFavoriteDealersEmpty = MutableLiveData<Boolean>()

    fun rememberFavoriteDealersRecyclerView(rv: RecyclerView) {
        favoriteDealersPaging.rememberRecyclerView(rv)
    }

    fun refreshFavoriteDealers() {
        favoriteDealersPaging.refresh()
        // Issues its own request, independent of the paging refresh, so the empty flag and the
        // list can briefly disagree.
        withLoading { refreshFavoriteDealersIsEmptyState() }
    }

    fun addDealerToFavorite(dealer: Dealer) {
        withLoading {
            // The response is ignored, and favoriteDealers is not reloaded here.
            dealersApi.addDealerToFavorites(DealerFavoritesRequest(dealer.id)).safeCall {  }
        }
    }

    fun removeDealerFromFavorite(dealer: Dealer) {
        withLoading {
            dealersApi.removeDealerFromFavorites(DealerFavoritesRequest(dealer.id)).safeCall {  }
        }
    }

    /**
     * Posts true when data is null or empty, and false as soon as one favorite comes back.
     */
    private suspend fun refreshFavoriteDealersIsEmptyState() {
        // A single favorite is enough to tell whether the list is empty
        dealersApi.getDealers(
            limit = 1,
            offset = 0,
            search = null,
            favorite = 1
        ).safeCall { dealerListModel ->
            isFavoriteDealersEmpty.postValue(dealerListModel?.data.isNullOrEmpty())
        }
    }
}
