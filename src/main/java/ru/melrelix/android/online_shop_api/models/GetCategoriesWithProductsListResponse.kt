/*
 * Decoded response with a result flag, where data is a plain list of Int values; missing keys
 * leave null.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCategoriesWithProductsListResponse(
        @Json(name = "result")
        var result: Boolean? = null,
        @Json(name = "data")
        var data: List<Int>? = null
)
