/*
 * Wraps a phone number as the JSON body of a user-existence check.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExistsRequest(
    @Json(name = "phone") var phone: String? = null
)
