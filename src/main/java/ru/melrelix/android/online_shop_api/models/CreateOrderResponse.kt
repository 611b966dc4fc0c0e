/*
 * Decodes an order-creation reply into a result flag and an OrderItem, each null when its key is
 * missing.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "order") var order: OrderItem? = null,
)
