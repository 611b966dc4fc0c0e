/*
 * Moshi parses this reply into a boolean result, a message and a list of CityModel entries, and
 * absent keys leave null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityListModel(
    @Json(name = "result")
    var result: Boolean? = null,

    @Json(name = "message")
    var message: String? = null,

    @Json(name = "data")
    var data: List<CityModel>? = null
)
