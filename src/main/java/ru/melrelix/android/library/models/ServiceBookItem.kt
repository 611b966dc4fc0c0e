/*
 * Holds one entry of a service book as read from JSON by a Moshi adapter generated at compile
 * time. Every field is nullable with a null default, so a key missing from the payload leaves that
 * field null instead of failing the parse.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceBookItem(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "title") var title: String? = null,
        @Json(name = "isPassed") var isPassed: Boolean? = null,
        @Json(name = "isCurrent") var isCurrent: Boolean? = null,
        @Json(name = "works") var works: List<String>? = null,
        @Json(name = "datePassed") var datePassed: String? = null,
        @Json(name = "order") var order: String? = null,
        @Json(name = "mileage") var mileage: Int? = null,
        @Json(name = "dealerObject") var dealerObject: DealerModel? = null,
        @Json(name = "dealer") var dealer: String? = null,
        @Json(name = "checkouts") var checkouts: List<ServiceCheckoutItem>? = null
)
