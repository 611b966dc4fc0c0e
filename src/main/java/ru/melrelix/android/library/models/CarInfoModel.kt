/*
 * Describes one car as decoded from JSON by Moshi, nesting the color, version and feature models
 * in lists; every field is nullable with a null default, so a partial payload still decodes.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the snake_case key start_price is mapped to a differently named property, startPrice; every
 * other key matches its property name exactly.
 */
@JsonClass(generateAdapter = true)
data class CarInfoModel(

	@Json(name = "id") var id: Int? = null,
	@Json(name = "title") var title: String? = null,
	@Json(name = "fullTitle") var fullTitle: String? = null,
	@Json(name = "tagline") var tagline: String? = null,
	@Json(name = "start_price") var startPrice: String? = null,
	@Json(name = "img") var img: String? = null,
	@Json(name = "imgInList") var imgInList: String? = null,
	@Json(name = "brochure") var brochure: String? = null,
	@Json(name = "pricelist") var pricelist: String? = null,
	@Json(name = "characteristics") var characteristics: String? = null,
	@Json(name = "gallery") var gallery: List<String>? = null,
	@Json(name = "colors") var colors: List<CarInfoColorModel>? = null,
	@Json(name = "versions") var versions: List<CarInfoVersionModel>? = null,
	@Json(name = "features") var features: List<CarInfoFeaturesModel>? = null
)
