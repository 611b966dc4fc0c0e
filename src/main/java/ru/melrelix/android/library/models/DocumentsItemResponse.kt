/*
 * Wraps a single DocumentsItem together with the result flag; both stay null if missing from the
 * JSON.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsItemResponse(
    /**
     * The result.
     */
    @Json(name = "result")
    var result: Boolean? = null,

    /**
     * The data.
     */
    @Json(name = "data")
    var data: DocumentsItem? = null
)
