/*
 * Moshi-serialized body holding a single "code" string, which stays null unless assigned or
 * parsed.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePhoneConfirmRequest(
    @Json(name = "code")
    var code: String? = null
)
