/*
 * Moshi-serialized body holding a single "phone" string, which stays null unless assigned or
 * parsed.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePhoneRequest(
    @Json(name = "phone")
    var phone: String? = null
)
