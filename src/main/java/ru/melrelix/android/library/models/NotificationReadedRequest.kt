/*
 * Moshi request body carrying a notification id and a flag for whether it was opened from a push.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationReadedRequest(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "isPushOpened") var isPushOpened: Boolean? = null,
)
