/*
 * Maps the pay-URL JSON reply: a result flag and nested data.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderPayUrlResponse (
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: GetOrderPayUrlResponseData? = null
)
