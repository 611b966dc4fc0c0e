/*
 * Request body carrying the VIN to look up, serialized under the "vin" key.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindCarByVinRequest(
        @Json(name = "vin")
        var vin: String? = null
)
