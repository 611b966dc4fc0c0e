/*
 * Pairs a phone string with a password string under the JSON keys phone and password; both are
 * mutable and default to null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthByPasswordRequest(@Json(name = "phone")
                                 var phone: String? = null,

                                 @Json(name = "password")
                                 var password: String? = null)
