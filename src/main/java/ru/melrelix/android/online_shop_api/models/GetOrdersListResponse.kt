/*
 * Maps the order-list JSON reply: a result flag plus OrderItem entries read from the data array.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrdersListResponse (
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: List<OrderItem>? = null
)
