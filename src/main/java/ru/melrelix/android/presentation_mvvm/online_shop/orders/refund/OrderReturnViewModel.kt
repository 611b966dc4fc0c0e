/*
 * Loads an order, keeps editable return state for each of its products, and sends a refund request
 * for the selected ones. getOrder fills order and rebuilds productsState, and the screen then
 * changes selection, quantities and comment. makeReturn reads order.value, selectedProductsState
 * and comment to build a ReturnOrderRequest. On a true result it navigates to the result screen
 * with fixed title and description texts. Both calls run inside withLoading, and their responses
 * are handled through safeCall.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.refund

import android.app.Application
import android.content.ComponentCallbacks
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.online_shop_api.models.ReturnOrderRequest
import ru.melrelix.android.online_shop_api.models.ReturnProductItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentPhoto

class OrderReturnViewModel(
    application: Application
) : BaseNavViewModel(application) {

    /**
     * Application implements ComponentCallbacks, so this cast succeeds and lets Koin's get
     * extension resolve OrderApi.
     */
    private val orderApi: OrderApi = (application as ComponentCallbacks).get()

    val order = MutableLiveData<OrderItem>()
    val photos = MutableLiveData<List<DocumentPhoto>>()
    var comment: String = ""
    val productsState: MutableList<ProductReturnModel> = arrayListOf()
    /**
     * This list is filtered anew on every access. When nothing is selected it is empty, and
     * makeReturn then sends an empty products list.
     */
    val selectedProductsState: List<ProductReturnModel>
        get() = productsState.filter { it.isSelected }

    fun getOrder(orderId: Int) {
        withLoading {
            orderApi.getOrder(orderId).safeCall {
                it?.order?.let { order ->
                    this@OrderReturnViewModel.order.postValue(order)
                    val previousStates = this@OrderReturnViewModel.productsState.toList()
                    this@OrderReturnViewModel.productsState.clear()
                    order.products?.forEach {
                        // Products with a null quantity get no state at all. The others start with
                        // every ordered unit chosen and with maxQuantity equal to that amount.
                        val quantity = it.quantity ?: return@forEach
                        // The list is cleared before filling, so calling this twice lists
                        // each product once; a product keeps the selection the adapter still shows.
                        this@OrderReturnViewModel.productsState.add(
                            ProductReturnModel(
                                cartProductItem = it,
                                maxQuantity = quantity,
                                currentQuantity = quantity,
                                isSelected = previousStates.any { state -> state.isSelected && state.cartProductItem.product?.id == it.product?.id }
                            )
                        )
                    }
                }
            }
        }
    }

    fun makeReturn() {
        withLoading {
            // This stays null until getOrder has posted an order, and postValue delivers that
            // value later on the main thread.
            val orderId = order.value?.id
            val products = selectedProductsState.map { productState ->
                ReturnProductItem(
                    id = productState.cartProductItem.product?.id,
                    quantity = productState.currentQuantity
                )
            }
            val requestBody = ReturnOrderRequest(
                id = orderId,
                message = comment,
                products = products
            )
            orderApi.refund(requestBody).safeCall {
                // Only an explicit true navigates; a false or null result leaves the user on this
                // screen.
                if (it?.result == true) {
                    navigate(
                        OrderReturnFragmentDirections.actionOrderReturnFragmentToActionResultInOrdersFragment(
                            "Возврат товара оформлен",
                            "С вами свяжется специалист интернет-магазина"
                        )
                    )
                }
            }
        }
    }
}
