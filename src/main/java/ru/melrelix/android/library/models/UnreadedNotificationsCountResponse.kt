/*
 * Parsed JSON reply holding a result flag and integer count, each null when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnreadedNotificationsCountResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "count") var count: Int? = null,
)
