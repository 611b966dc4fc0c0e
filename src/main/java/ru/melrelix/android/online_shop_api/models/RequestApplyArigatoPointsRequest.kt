/*
 * Request body holding the number of points to apply; points stays null unless set.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestApplyArigatoPointsRequest(
	@Json(name = "points") var points: Int? = null,
)
