/*
 * Decodes a numeric result field, so a JSON boolean there fails to parse.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCertificateResponse(
	@Json(name = "result") var result: Int? = null
)
