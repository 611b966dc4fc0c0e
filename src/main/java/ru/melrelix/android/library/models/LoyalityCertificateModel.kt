/*
 * Maps one loyalty certificate record from JSON, including its validity period, point value and
 * whether and when it was used.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All twelve fields are nullable and default to null, so partial objects still parse; every date
 * is kept as a raw string, with no parsing here.
 */
@JsonClass(generateAdapter = true)
data class LoyalityCertificateModel(
        @Json(name = "title")
        var title: String? = null,

        @Json(name = "qr")
        var qr: String? = null,

        @Json(name = "type")
        var type: String? = null,

        @Json(name = "id")
        var id: Int? = null,

        @Json(name = "date")
        var date: String? = null,

        @Json(name = "rulesUrl")
        var rulesUrl: String? = null,

        @Json(name = "startDate")
        var startDate: String? = null,

        @Json(name = "endDate")
        var endDate: String? = null,

        @Json(name = "points")
        var points: Int? = null,

        @Json(name = "usedOrder")
        var usedOrder: String? = null,

        @Json(name = "dateUsed")
        var dateUsed: String? = null,

        @Json(name = "isUsed")
        var isUsed: Boolean? = null
)
