/*
 * Holds the profile fields sent to change a user's profile. Moshi writes each property under the
 * key named in its Json annotation.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, and Moshi omits null properties by default, so only the fields
 * that are set reach the JSON. deleteImage is an Int, not a Boolean.
 */
@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    @Json(name = "name") var name: String? = null,
    @Json(name = "lastname") var lastname: String? = null,
    @Json(name = "patroname") var patroname: String? = null,
    @Json(name = "nickname") var nickname: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "birthday") var birthday: String? = null,
    @Json(name = "gender") var gender: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "image") var image: String? = null,
    @Json(name = "deleteImage") var deleteImage: Int? = null
)
