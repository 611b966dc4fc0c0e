/*
 * Request body pairing a certificate id with its numeric confirmation code; either can be left
 * null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCertificateConfirmRequest(
    @Json(name = "certId")
    var certId: Int? = null,
    @Json(name = "code")
    var code: Int? = null
)
