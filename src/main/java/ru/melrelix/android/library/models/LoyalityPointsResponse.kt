/*
 * Loyalty point balance as JSON gives it: available points, reserved points, and an end date kept
 * as a raw string.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyalityPointsResponse (
        @Json(name = "points")
        var points: Int? = null,

        @Json(name = "reservedPoints")
        var reservedPoints: Int? = null,

        @Json(name = "endDate")
        var endDate: String? = null
)
