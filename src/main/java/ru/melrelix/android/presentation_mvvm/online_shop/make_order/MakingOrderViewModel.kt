/*
 * Collects the order form and the chosen delivery type, asks OrderApi for delivery costs, and
 * creates the order. A pickup-point calculation and an address calculation are each stored in
 * their own half of deliveryInfo. create() sends either the pickup-point id or the address fields,
 * depending on selectedDeliveryType. After a successful creation it requests payment URLs and
 * opens the payment screen, or a result screen if any URL is missing.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.models.CalcDeliveryForAddressRequest
import ru.melrelix.android.online_shop_api.models.CalcDeliveryForPVZRequest
import ru.melrelix.android.online_shop_api.models.CalcDeliveryResponseData
import ru.melrelix.android.online_shop_api.models.CreateOrderRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.DeliveryType
import ru.melrelix.android.presentation_mvvm.online_shop.models.PvzItemModel

class MakingOrderViewModel(application: Application) : BaseNavViewModel(application) {
    private val orderApi: OrderApi = application.get()

    /**
     * Its id becomes pvzId in create(); it is reset to null when a pickup-point calculation does
     * not return result == true.
     */
    val selectedPickUpPoint = MutableLiveData<PvzItemModel?>(null)

    /**
     * first holds the pickup-point calculation and second holds the address calculation; each calc
     * method replaces only its own half and copies the other from the current value.
     */
    val deliveryInfo: MutableLiveData<Pair<CalcDeliveryResponseData?, CalcDeliveryResponseData?>> =
        MutableLiveData(null to null)

    /**
     * create() compares against this value, so null or any other type sends the address fields
     * instead of pvzId.
     */
    val selectedDeliveryType = MutableLiveData(DeliveryType.PICK_UP_POINT)

    /**
     * Form fields start empty; city, street and house gate the address calculation, and the
     * address fields are sent as null for pickup delivery.
     */
    var name = ""
    var lastname = ""
    var phone = ""
    var email = ""
    var city = ""
    var street = ""
    var house = ""
    var flat = ""
    var entrance = ""
    var floor = ""
    var comment = ""

    /**
     * Fills only the first half of deliveryInfo with the response data, which may be null.
     */
    fun calcDeliveryForPickUpPoint(pickUpPointId: Int) {
        withCustomLoading {
            safeCall(
                orderApi.calcDeliveryForPVZ(
                    CalcDeliveryForPVZRequest(
                        pickUpPointId
                    )
                )
            ) { response ->
                deliveryInfo.postValue(
                    response?.data to deliveryInfo.value?.second
                )
                //Обнулить точку самовывоза в случае, если api не вернул result == true
                if (response?.result != true) {
                    // The response data is still posted above, so the pickup half can hold data
                    // while the point itself is cleared.
                    selectedPickUpPoint.postValue(null)
                }
            }
        }
    }

    fun calcDeliveryForAddress() {
        withCustomLoading {
            // For example, city "A", street "" and house "1" skips the API call and clears the
            // second half.
            if (allRequiredFieldsForAddressDeliveryFilled()) {
                safeCall(
                    orderApi.calcDeliveryForAddress(
                        CalcDeliveryForAddressRequest(
                            city, street, house, flat, floor, entrance
                        )
                    )
                ) { response ->
                    deliveryInfo.postValue(
                        deliveryInfo.value?.first to response?.data
                    )
                }
            } else {
                // Keeps the pickup half and drops any stale address cost.
                deliveryInfo.postValue(deliveryInfo.value?.first to null)
            }
        }
    }

    /**
     * Any value of selectedDeliveryType other than PICK_UP_POINT, including null, makes this an
     * address order.
     */
    fun create() = withLoading {
        val isDeliveryTypePickUp = selectedDeliveryType.value == DeliveryType.PICK_UP_POINT
        val response = await(
            orderApi.create(
                CreateOrderRequest(
                    name = name,
                    lastname = lastname,
                    email = email,
                    phone = phone,
                    pvzId = if (isDeliveryTypePickUp) selectedPickUpPoint.value?.id else null,
                    city = if (!isDeliveryTypePickUp) city else null,
                    street = if (!isDeliveryTypePickUp) street else null,
                    house = if (!isDeliveryTypePickUp) house else null,
                    flat = if (!isDeliveryTypePickUp) flat else null,
                    entrace = if (!isDeliveryTypePickUp) entrance else null,
                    floor = if (!isDeliveryTypePickUp) floor else null,
                    comment = comment
                )
            )
        )
        // A null response or a result other than true sends the user back with no order screen.
        if (response?.result == true) {
            val createdOrder = response.order
            val orderPayUrlResponse = await(orderApi.getOrderPayUrl(createdOrder?.id))
            val payUrl = orderPayUrlResponse?.data?.payUrl
            val successUrl = orderPayUrlResponse?.data?.successUrl
            val failUrl = orderPayUrlResponse?.data?.failUrl
            // This fallback name is shown on whichever screen follows.
            val orderName = createdOrder?.name ?: "Заказ"
            // Payment needs all three URLs; if any is null, the order still exists but goes
            // unpaid.
            if (payUrl != null && successUrl != null && failUrl != null) {
                navigate(
                    MakingOrderFragmentDirections.actionMakingOrderFragmentToPaymentFragment(
                        payUrl,
                        successUrl,
                        failUrl,
                        orderName
                    )
                )
            } else {
                // The message reads "<orderName> created but not paid", and the second argument is
                // passed empty.
                navigate(
                    MakingOrderFragmentDirections.actionMakingOrderFragmentToOrderActionResultFragment(
                        orderName + " создан, но не оплачен",
                        ""
                    )
                )
            }
        } else {
            // Returns to the previous screen; the entered form values stay in this ViewModel.
            navigateBack()
        }
    }

    //Проверка на то, что пользователь заполнил город, улицу и дом
    private fun allRequiredFieldsForAddressDeliveryFilled(): Boolean =
        city.isNotEmpty() && street.isNotEmpty() && house.isNotEmpty()
}
