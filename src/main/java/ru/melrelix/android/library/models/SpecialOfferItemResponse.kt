/*
 * Holds a parsed JSON reply carrying a result flag and one offer under data.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialOfferItemResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: SpecialOfferModel? = null
)
