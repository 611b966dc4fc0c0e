package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param fcmToken токен из FCM
 * @param platform Operating system
 */
@JsonClass(generateAdapter = true)

data class SetDeviceTokenRequest (

    /* токен из FCM */
    @Json(name = "fcmToken")
    var fcmToken: String? = null,

    /* Operating system */
    @Json(name = "platform")
    var platform: String? = null

)
