/*
 * Moshi model of one line item with a title, a point count and a description.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointAddingItemModel(
    @Json(name = "title") var title: String? = null,
    @Json(name = "points") var points: Int? = null,
    @Json(name = "descr") var descr: String? = null,
)
