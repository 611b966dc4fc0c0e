/*
 * Holds one color entry decoded from JSON, with integer fields r, g and b plus two titles and an
 * image string.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; any key absent from the JSON leaves its field at the
 * null default.
 */
@JsonClass(generateAdapter = true)
data class CarInfoColorModel(

	@Json(name = "title") var title: String? = null,
	@Json(name = "titleEn") var titleEn: String? = null,
	@Json(name = "r") var r: Int? = null,
	@Json(name = "g") var g: Int? = null,
	@Json(name = "b") var b: Int? = null,
	@Json(name = "img") var img: String? = null
)
