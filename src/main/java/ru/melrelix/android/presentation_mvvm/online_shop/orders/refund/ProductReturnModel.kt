package ru.melrelix.android.presentation_mvvm.online_shop.orders.refund

import ru.melrelix.android.online_shop_api.models.CartProductItem

/**
 * Return state for one order product: whether it is selected, how many units are chosen, and
 * maxQuantity, the ordered amount.
 */
class ProductReturnModel(
    val cartProductItem: CartProductItem,
    var currentQuantity: Int,
    val maxQuantity: Int,
    var isSelected: Boolean
)
