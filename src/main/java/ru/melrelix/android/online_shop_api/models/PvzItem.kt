/*
 * Describes one location with its address, uuid, working hours, type text and coordinates, each
 * mapped from the JSON key of the same name.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Lat and lng are BigDecimal so coordinates keep exact digits; absent keys leave fields null.
 */
@JsonClass(generateAdapter = true)
data class PvzItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "address") var address: String? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "worktime") var worktime: String? = null,
    @Json(name = "typeText") var typeText: String? = null,
    @Json(name = "lat") var lat: BigDecimal? = null,
    @Json(name = "lng") var lng: BigDecimal? = null
)
