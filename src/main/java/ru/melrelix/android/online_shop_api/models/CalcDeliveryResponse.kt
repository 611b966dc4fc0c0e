/*
 * Decodes a delivery reply: a boolean "result" flag plus a nested "data" object, each null when
 * absent.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalcDeliveryResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: CalcDeliveryResponseData? = null
)
