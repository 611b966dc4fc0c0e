package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param isNotificationsEnabled Switch off/on notifications
 */
@JsonClass(generateAdapter = true)

data class SetEnableNotificationsRequest (

    /* Switch off/on notifications */
    @Json(name = "isNotificationsEnabled")
    var isNotificationsEnabled: Int? = null

)
