/*
 * Moshi model of a points entry with a title, a date kept as a string, a sum, its line items and
 * the related car and dealer.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class PointAddingModel(
    @Json(name = "title") var title: String? = null,
    @Json(name = "date") var date: String? = null,
    @Json(name = "summ") var summ: Int? = null,
    @Json(name = "items") var items: List<PointAddingItemModel>? = null,
    @Json(name = "car") var car: CarModel? = null,
    @Json(name = "dealer") var dealer: DealerModel? = null,
)
