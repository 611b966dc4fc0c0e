/*
 * Parses a JSON reply with a result flag, a message and userExists. A missing key leaves its
 * property null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExistsResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "userExists") var userExists: Boolean? = null
)
