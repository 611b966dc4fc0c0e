/*
 * Pairs a result flag with a list of ServiceBookItem entries, and absent keys stay null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceBookResponse(
        @Json(name = "result") var result: Boolean? = null,
        @Json(name = "data") var data: List<ServiceBookItem>? = null
)
