/*
 * Moshi-serialized body with one "email" field, which stays null when not set or absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailRequest(

    @Json(name = "email")
    var email: String? = null

)
