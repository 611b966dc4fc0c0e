/*
 * Wraps a JSON profile response made of a result flag, an optional message and the profile data
 * object.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "data")
    var data: ProfileData? = null
)
