/*
 * Pairs an email string with a password string under the JSON keys email and password; both are
 * mutable and default to null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthByEmailRequest(@Json(name = "email")
                              var email: String? = null,

                              @Json(name = "password")
                              var password: String? = null)
