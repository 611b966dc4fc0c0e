/*
 * Parsed JSON reply holding a result flag, message and token, each null when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "token") var token: String? = null
)
