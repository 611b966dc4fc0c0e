/*
 * Moshi parses this reply into a boolean result and a single CityModel, both null when their keys
 * are missing.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityModelResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: CityModel? = null
)
