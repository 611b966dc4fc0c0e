/*
 * Loads one order into LiveData and starts its payment. getOrder fetches the order by id and posts
 * it. payOrder reads the id of the order already held in order.value, requests the payment URLs
 * and navigates to the payment screen. Until getOrder has posted, payOrder sends a null id.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order

import android.app.Application
import android.content.ComponentCallbacks
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class OrderViewModel(
    application: Application
) : BaseNavViewModel(application) {

    /**
     * OrderApi is resolved from Koin through the Application cast to ComponentCallbacks.
     */
    private val orderApi: OrderApi = (application as ComponentCallbacks).get()

    val order = MutableLiveData<OrderItem>()

    fun getOrder(orderId: Int) {
        withLoading {
            val request = orderApi.getOrder(orderId)
            safeCall(request) {
                // The order is posted only when both the response and its order are non-null.
                // Otherwise the previous value stays.
                it?.order?.let { order.postValue(it) }
            }
        }
    }

    fun payOrder() {
        withLoading {
            val request = orderApi.getOrderPayUrl(order.value?.id)
            val result = await(request)
            val payUrl = result?.data?.payUrl
            val successUrl = result?.data?.successUrl
            val failUrl = result?.data?.failUrl
            // Navigation happens only when all three URLs are present. Otherwise the call ends
            // silently.
            if (payUrl != null && successUrl != null && failUrl != null) {
                val action = OrderFragmentDirections.actionOrderFragmentToPaymentFragmentInOrders(
                    payUrl,
                    successUrl,
                    failUrl,
                    order.value?.name ?: "Заказ"
                )
                navigate(action)
            }
        }
    }

}
