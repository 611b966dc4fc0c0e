/*
 * Maps the single-order JSON reply: a result flag plus one OrderItem under the key order.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderResponse (
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "order") var order: OrderItem? = null
)
