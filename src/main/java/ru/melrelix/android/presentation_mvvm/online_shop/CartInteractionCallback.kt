/*
 * Declares one suspend hook that takes a product and a cart action and returns a product amount,
 * or null.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction

interface CartInteractionCallback {
    suspend fun onProductCartInteraction(productItem: ProductItem, productCartInteraction: ProductCartInteraction): Int?
}
