package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for a parts search by VIN: the contact details, the VIN and an optional message.
 */
@JsonClass(generateAdapter = true)
data class SearchPartsByVinRequest(
    @Json(name = "name") var name: String? = null,
    @Json(name = "surname") var surname: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "vin") var vin: String? = null,
)
