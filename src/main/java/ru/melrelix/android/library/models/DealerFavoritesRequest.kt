/*
 * Moshi-serialized body carrying one optional dealerId under the JSON key dealerId.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealerFavoritesRequest(
	@Json(name = "dealerId") var dealerId: Int? = null
)
