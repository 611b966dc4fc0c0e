/*
 * Holds two values parsed from JSON, roadAssistanceText1 text and integer promptFillProfile, each
 * null when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticDataResponse(
    @Json(name = "roadAssistanceText1") var roadAssistanceText1: String? = null,
    @Json(name = "promptFillProfile") var promptFillProfile: Int? = null,
)
