/*
 * Loads orders from OrderApi in pages of 20 through SimplePaging and exposes the helper's item
 * list as ordersPage. The fragment must register its RecyclerView and call refreshOrders; this
 * class passes both calls straight to the paging helper.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class OrdersListViewModel(application: Application):
    BaseNavViewModel(application) {

    /**
     * Resolved from the Koin container once, when the view model is constructed.
     */
    private val orderApi: OrderApi = application.getKoin().get()

    //<editor-fold desc="simple paging 3">
    private val PAGE_SIZE = 20

    // the page key is an offset: each next page starts PAGE_SIZE items further
    private val ordersPaging = SimplePaging<OrderItem>(
        viewModelScope,
        PAGE_SIZE,
        pageIncrementer = {
            it + PAGE_SIZE
        }
    ) { page ->
        await(orderApi.getOrders(null, PAGE_SIZE, page).map { it.data })
    }

    /**
     * A getter, so each read returns whatever LiveData the paging helper currently holds.
     */
    val ordersPage: LiveData<List<OrderItem>>
        get() = ordersPaging.immutableItems

    fun rememberOrdersRecyclerView(rv: RecyclerView) {
        ordersPaging.rememberRecyclerView(rv)
    }

    fun refreshOrders() {
        ordersPaging.refresh()
    }
    //</editor-fold>
}
