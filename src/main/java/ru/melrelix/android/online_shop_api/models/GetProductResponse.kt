/*
 * Maps the product JSON reply: a result flag plus a GetProductResponseItem read from the item key.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductResponse (
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "item") var item: GetProductResponseItem? = null
)
