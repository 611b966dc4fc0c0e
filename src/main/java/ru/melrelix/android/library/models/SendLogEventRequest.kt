/*
 * Log event request for Moshi JSON: event name, params as one string, and a lowercase platform
 * value.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendLogEventRequest (

    @Json(name = "event")
    var event: String? = null,

    @Json(name = "params")
    var params: String? = null,

    @Json(name = "platform")
    var platform: PlatformEnum? = null

) {
    /**
     * 
     * Values: IOS,ANDROID,WEB
     */
    @JsonClass(generateAdapter = false)
    enum class PlatformEnum(val value: kotlin.String){
        @Json(name = "ios") IOS("ios"),
        @Json(name = "android") ANDROID("android"),
        @Json(name = "web") WEB("web");

    }
    }
