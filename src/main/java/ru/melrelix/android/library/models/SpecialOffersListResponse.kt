/*
 * Parsed JSON reply pairing a result flag with a nullable list of offers under data.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialOffersListResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: List<SpecialOfferModel>? = null
)
