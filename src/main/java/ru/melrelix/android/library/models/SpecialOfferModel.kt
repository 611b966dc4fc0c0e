/*
 * Holds one offer parsed from JSON; every field defaults to null, so any key missing from the
 * input stays null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialOfferModel(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "img") var img: String? = null,
    @Json(name = "text") var text: String? = null,
    @Json(name = "url") var url: String? = null
)
