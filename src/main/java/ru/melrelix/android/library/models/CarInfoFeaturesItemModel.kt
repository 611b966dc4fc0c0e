/*
 * Holds one feature entry decoded from JSON; interior and exterior are nullable flags, so a
 * missing value stays null rather than false.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInfoFeaturesItemModel(

	@Json(name = "title") var title: String? = null,
	@Json(name = "body") var body: String? = null,
	@Json(name = "img") var img: String? = null,
	@Json(name = "interior") var interior: Boolean? = null,
	@Json(name = "exterior") var exterior: Boolean? = null
)
