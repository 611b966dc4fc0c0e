/*
 * Holds one JSON record: a title, a date kept as raw text, an integer points count, nested car and
 * dealer objects and a purchase order string.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
@JsonClass(generateAdapter = true)
data class PointDecreaseModel(
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "points")
    var points: Int? = null,
    @Json(name = "car")
    var car: CarModel? = null,
    @Json(name = "dealer")
    var dealer: DealerModel? = null,
    @Json(name = "purchaseOrder")
    var purchaseOrder: String? = null
)
