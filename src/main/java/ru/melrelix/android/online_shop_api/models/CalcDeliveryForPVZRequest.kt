/*
 * Wraps a single nullable integer id, written under the JSON key "id".
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalcDeliveryForPVZRequest(
    @Json(name = "id") var id: Int? = null
)
