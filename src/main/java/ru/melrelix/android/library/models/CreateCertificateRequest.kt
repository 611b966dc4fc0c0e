/*
 * Request body naming a certificate and the points spent on it, each written under its @Json key.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCertificateRequest(
    /* Кол-во потраченных баллов */
    @Json(name = "points")
    var points: Int? = null,

    /* Номер сертификата */
    @Json(name = "certificateId")
    var certificateId: Int? = null
)
