/*
 * Decodes a result flag and a nested list, so data [[a,b],[c]] yields two inner lists of slot
 * entries.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealersTimeSlotsResponse(
	@Json(name = "result") var result: Boolean? = null,
	@Json(name = "data") var data: List<List<DealersTimeSlotModel>>? = null
)
