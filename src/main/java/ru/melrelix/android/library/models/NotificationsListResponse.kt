/*
 * Moshi model for a response holding a result flag and a list of notification items.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsListResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: List<NotificationItemModel>? = null,
)
