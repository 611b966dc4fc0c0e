/*
 * Car details returned by a VIN lookup; each field stays null when the JSON omits that key.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindCarByVinData(
        @Json(name = "model_id")
        var modelId: Int? = null,

        @Json(name = "year")
        var year: Int? = null,

        @Json(name = "engine")
        var engine: String? = null
)
