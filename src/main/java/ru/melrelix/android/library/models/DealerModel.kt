/*
 * Holds one dealer record decoded by Moshi, which maps snake_case keys such as city_id and
 * time_office onto camelCase properties.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so a missing key decodes to null; lat and lng
 * need a BigDecimal adapter from the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class DealerModel(
	@Json(name = "id") var id: Int? = null,
	@Json(name = "title") var title: String? = null,
	@Json(name = "address") var address: String? = null,
	@Json(name = "lng") var lng: BigDecimal? = null,
	@Json(name = "lat") var lat: BigDecimal? = null,
	@Json(name = "city_id") var cityId: Int? = null,
	@Json(name = "email") var email: String? = null,
	@Json(name = "phone") var phone: String? = null,
	@Json(name = "website") var website: String? = null,
	@Json(name = "time_office") var timeOffice: String? = null,
	@Json(name = "time_service") var timeService: String? = null,
	@Json(name = "favorite") var favorite: Int? = null,
	@Json(name = "currency") var currency: String? = null
)
