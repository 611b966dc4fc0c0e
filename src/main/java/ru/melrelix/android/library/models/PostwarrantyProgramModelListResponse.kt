/*
 * Wraps a JSON response that pairs a result flag with a list of program entries under the data
 * key.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null data means the key was absent or null, which differs from an empty list.
 */
@JsonClass(generateAdapter = true)
data class PostwarrantyProgramModelListResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: List<PostwarrantyProgramModel>? = null
)
