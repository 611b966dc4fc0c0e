package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A model year; the year string is the option shown.
 */
@JsonClass(generateAdapter = true)
data class ModelYearItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "year") var year: String? = null,
)
