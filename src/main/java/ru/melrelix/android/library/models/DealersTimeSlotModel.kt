/*
 * Decodes one time entry: a time string and the is_busy value, read as an Int.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealersTimeSlotModel(
        @Json(name = "time") var time: String? = null,
        @Json(name = "is_busy") var isBusy: Int? = null
)
