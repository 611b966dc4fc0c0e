/*
 * Moshi-serialized body carrying a single "code" string, which is null unless set.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailConfirmRequest(

    @Json(name = "code")
    var code: String? = null

)
