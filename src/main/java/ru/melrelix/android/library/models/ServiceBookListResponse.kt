/*
 * Pairs a result flag with a list of ServiceBookModel records, and absent keys stay null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceBookListResponse(
        @Json(name = "result") var result: Boolean? = null,
        @Json(name = "data") var data: List<ServiceBookModel>? = null
)
