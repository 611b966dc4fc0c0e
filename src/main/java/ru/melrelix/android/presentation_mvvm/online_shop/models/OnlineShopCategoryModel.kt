/*
 * A shop category with its name, image and nested subcategories.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

class OnlineShopCategoryModel(
    val id: Int,
    val name: String,
    val img: String,
    val subcategories: List<OnlineShopSubcategory>
)
