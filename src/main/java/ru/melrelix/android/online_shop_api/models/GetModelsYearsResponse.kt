/*
 * Decoded year list response with a result flag and the year items; keys missing from the JSON
 * decode to null.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetModelsYearsResponse(
        @Json(name = "result")
        var result: Boolean? = null,
        @Json(name = "data")
        var data: List<ModelYearItem>? = null
)
