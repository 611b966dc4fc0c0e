/*
 * Holds the three URL strings read from the data object of the pay-URL reply.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and missing keys stay null.
 */
@JsonClass(generateAdapter = true)
data class GetOrderPayUrlResponseData (
    @Json(name = "payUrl") var payUrl: String? = null,
    @Json(name = "successUrl") var successUrl: String? = null,
    @Json(name = "failUrl") var failUrl: String? = null
)
