/*
 * Sends the cancel request for an order and opens the result screen on success; the OrderApi is
 * obtained from Koin through the application.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel

import android.app.Application
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.models.CancelOrderRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class CancelOrderViewModel(
    application: Application
) : BaseNavViewModel(application) {

    private val orderApi: OrderApi = application.get()

    fun cancelOrder(id: Int, name: String) {
        withLoading {
            orderApi.cancel(
                CancelOrderRequest(
                    id = id
                )
            ).safeCall {
                // A null response or a false result leaves the user on the confirmation screen.
                // Only an explicit true navigates, and it passes the name on for the result title.
                if (it?.result == true) {
                    val direction = CancelOrderFragmentDirections
                        .actionCancelOrderFragmentToCancelOrderResultFragment(name)
                    navigate(direction)
                }
            }
        }
    }

}
