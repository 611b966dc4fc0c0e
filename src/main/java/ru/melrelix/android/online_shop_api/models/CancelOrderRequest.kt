/*
 * Sends the integer id of the order to cancel under JSON key "id".
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderRequest(
    @Json(name = "id") var id: Int? = null
)
