/*
 * Loads a list in pages through the suspend pageLoader on the IO dispatcher and collects the
 * results in a LiveData list. The first page loads on construction, and later pages load when a
 * remembered RecyclerView reaches its end. refresh resets the page and replaces the list instead
 * of adding to it. The isLoading flag lets only one load run at a time, and onLoadFinished clears
 * it and starts any refresh that was asked for during that load.
 */
package ru.melrelix.android.view.base.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melrelix.android.utils.addOnEndReachedListener

class SimplePaging<T>(
    val scope: CoroutineScope,
    val pageSize: Int = 10,
    val initialPage: Int = 0,
    val maxPage: Int? = null,
    val pageLoadedCallback: () -> Unit = {},
    val pageIncrementer: (Int) -> Int = { it + 1 },
    val pageLoader: suspend (Int) -> List<T>?
) {

    // Set before the coroutine launches and cleared in onLoadFinished or on cancellation; while it
    // is true, calls to loadNextPage are dropped, not queued.
    private var isLoading: Boolean = false

    // Set by a refresh asked for while a load runs; that load then starts the refresh when it ends.
    private var isRefreshPending: Boolean = false

    // The next page to request. It advances only when the loader returns a non-null list, so a
    // failed page is asked for again on the next trigger; with defaults the pages go 0, 1, 2.
    var page: Int = initialPage
        private set

    private val _mutableItems = MutableLiveData<List<T>>()

    val immutableItems: LiveData<List<T>>
        get() = _mutableItems

    init {
        // The first load starts in the constructor, so scope must already be able to run
        // coroutines.
        loadNextPage()
    }

    private fun loadNextPage(needClearPrevious: Boolean = false) {
        if (isLoading) return
        isLoading = true

        scope.launch(Dispatchers.IO) {
            // maxPage is inclusive: with initialPage 0 and maxPage 2, pages 0 to 2 load, and at
            // page 3 the load ends without calling pageLoadedCallback.
            if (maxPage != null && page > maxPage) {
                onLoadFinished()
                return@launch
            }
            val response = try {
                pageLoader(page)
            } catch (e: CancellationException) {
                isLoading = false
                throw e
            } catch (e: Exception) {
                // Any other exception is treated like a null page: the list and page stay as they
                // are, but pageLoadedCallback still runs.
                null
            }
            if (response != null) {
                page = pageIncrementer(page)
                if (!needClearPrevious) {
                    // the current list is extended in place
                    val itemsList = ArrayList(_mutableItems.value.orEmpty())
                    itemsList.addAll(response)
                    _mutableItems.postValue(itemsList)
                } else {
                    // On refresh, the first page replaces everything shown before.
                    _mutableItems.postValue(response.toMutableList())
                }
            }
            pageLoadedCallback()
            onLoadFinished()
        }
    }

    @Synchronized
    private fun onLoadFinished() {
        isLoading = false
        if (isRefreshPending) {
            isRefreshPending = false
            refresh()
        }
    }

    fun deleteItem(item: T) {
        // Edits the current list object itself, or a new empty list when none is set, and then
        // posts it again so observers are notified.
        val itemsList = (_mutableItems.value as MutableList<T>?) ?: ArrayList()
        itemsList.remove(item)
        this._mutableItems.postValue(itemsList)
    }

    fun addItem(item: T, index: Int? = null) {
        val itemsList = (_mutableItems.value as MutableList<T>?) ?: ArrayList()
        if (index == null) {
            itemsList.add(item)
        } else {
            itemsList.add(index, item)
        }
        _mutableItems.postValue(itemsList)
    }

    fun rememberRecyclerView(rv: RecyclerView) {
        // End of list asks for the next page; it is ignored while a load runs.
        rv.addOnEndReachedListener { loadNextPage() }
    }

    // page is reset before loading. If a load is already running, the refresh runs when it ends.
    @Synchronized
    fun refresh() {
        if (isLoading) {
            isRefreshPending = true
            return
        }
        page = initialPage
        loadNextPage(true)
    }
}
