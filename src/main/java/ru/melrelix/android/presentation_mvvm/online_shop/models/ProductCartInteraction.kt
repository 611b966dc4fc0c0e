/*
 * Names the cart actions on a product: amount changes, removal, amount query and selection change.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

enum class ProductCartInteraction {
    INCREASE_PRODUCT_AMOUNT,
    DECREASE_PRODUCT_AMOUNT,
    DELETE_PRODUCT_FROM_CART,
    GET_PRODUCT_AMOUNT,
    PRODUCT_CHOSENNESS_CHANGED
}
