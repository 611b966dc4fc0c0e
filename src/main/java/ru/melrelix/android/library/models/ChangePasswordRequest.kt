/*
 * Moshi-serialized body with one "password" field, which is null by default and when parsed
 * without it.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(

    @Json(name = "password")
    var password: String? = null

)
