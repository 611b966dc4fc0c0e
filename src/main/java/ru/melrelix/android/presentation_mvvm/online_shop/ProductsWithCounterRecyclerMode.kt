/*
 * Two modes for the product counter list: return and shopping cart.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

enum class ProductsWithCounterRecyclerMode {
    RETURN,
    SHOPPING_CART
}
