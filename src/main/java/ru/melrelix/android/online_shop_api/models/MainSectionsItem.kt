/*
 * One section with a title, a category id and lists of categories and products; each field the
 * JSON lacks stays null, so either list may be missing.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainSectionsItem(
    @Json(name = "title")
    var title      : String?             = null,
    @Json(name = "categoryId")
    var categoryId : Int?                = null,
    @Json(name = "categories")
    var categories : List<CategoryItem>? = null,
    @Json(name = "products")
    var products   : List<ProductItem>?  = null
)
