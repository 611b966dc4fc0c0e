/*
 * Pairs an identifier string with a password string, each written under a JSON key equal to its
 * property name; both default to null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthBySubaruIDRequest(@Json(name = "subaruId")
                                 var subaruId: String? = null,

                                 @Json(name = "password")
                                 var password: String? = null)
