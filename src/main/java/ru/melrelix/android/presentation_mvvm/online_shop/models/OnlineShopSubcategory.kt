/*
 * Nested category entry; as a data class it compares by value.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

data class OnlineShopSubcategory(
    val id: Int,
    val name: String,
    val img: String
)
