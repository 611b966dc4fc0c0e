/*
 * Decoded category list response with a result flag and the category items, each null if its key
 * is missing.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCategoriesListResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: List<CategoryItem>? = null
)
