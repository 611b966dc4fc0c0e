/*
 * Pairs a phone string with a code string under the JSON keys phone and code, using a generated
 * Moshi adapter.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthByCodeRequest(@Json(name = "phone")
                             var phone: String? = null,

                             @Json(name = "code")
                             var code: String? = null)
