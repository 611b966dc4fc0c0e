/*
 * Describes a delivery address as six nullable JSON string fields.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Flat, floor and entrance are typed as text rather than numbers, so non-numeric values still fit.
 */
@JsonClass(generateAdapter = true)
data class CalcDeliveryForAddressRequest(
    @Json(name = "city") var city: String? = null,
    @Json(name = "street") var street: String? = null,
    @Json(name = "house") var house: String? = null,
    @Json(name = "flat") var flat: String? = null,
    @Json(name = "floor") var floor: String? = null,
    @Json(name = "entrance") var entrance: String? = null
)
