/*
 * Request body for Moshi JSON carrying one phone string, null by default.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCodeRequest (

    @Json(name = "phone")
    var phone: String? = null

)
