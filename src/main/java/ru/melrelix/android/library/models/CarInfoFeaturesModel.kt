/*
 * Groups feature items under one category string; items stays null, not an empty list, when the
 * JSON omits it.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInfoFeaturesModel(

	@Json(name = "category") var category: String? = null,
	@Json(name = "items") var items: List<CarInfoFeaturesItemModel>? = null
)
