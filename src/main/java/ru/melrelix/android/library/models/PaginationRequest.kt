/*
 * Moshi request body giving a page's size as limit and its starting position as offset.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationRequest(
    @Json(name = "limit") var limit: Int? = null,
    @Json(name = "offset") var offset: Int? = null,
)
