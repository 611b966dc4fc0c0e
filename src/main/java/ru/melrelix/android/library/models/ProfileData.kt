/*
 * Carries a user's profile for Moshi JSON: each property maps to a JSON key spelled the same way,
 * and all are nullable with null defaults, so keys absent from the JSON stay null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The confirmation and notification flags are Boolean? rather than Boolean, so an absent key reads
 * as null and stays distinct from false.
 */
@JsonClass(generateAdapter = true)
data class ProfileData(
    @Json(name = "name") var name: String? = null,
    @Json(name = "lastname") var lastname: String? = null,
    @Json(name = "patroname") var patroname: String? = null,
    @Json(name = "nickname") var nickname: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "birthday") var birthday: String? = null,
    @Json(name = "gender") var gender: String? = null,
    @Json(name = "subaruID") var subaruID: String? = null,
    @Json(name = "isConfirmed") var isConfirmed: Boolean? = null,
    @Json(name = "isConfirmRequested") var isConfirmRequested: Boolean? = null,
    @Json(name = "isEmailConfirmed") var isEmailConfirmed: Boolean? = null,
    @Json(name = "isPhoneConfirmed") var isPhoneConfirmed: Boolean? = null,
    @Json(name = "photo") var photo: String? = null,
    @Json(name = "isNotificationsEnabled") var isNotificationsEnabled: Boolean? = null
)
