/*
 * Response holding a numeric result and the certificate id; either stays null when the server
 * omits that key.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCertificateResponse(
    /* Результат */
    @Json(name = "result")
    var result: Int? = null,

    /* Идентификатор сертификата */
    @Json(name = "certificateId")
    var certificateId: Int? = null
)
