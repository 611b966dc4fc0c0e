/*
 * Moshi-serialized body holding one optional certId under the JSON key certId.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCertificateRequest(
	@Json(name = "certId") var certId: Int? = null
)
