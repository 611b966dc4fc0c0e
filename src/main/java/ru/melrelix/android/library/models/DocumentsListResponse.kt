/*
 * Same result-and-data envelope as DocumentsItemResponse, but data is a list of documents, null
 * rather than empty when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsListResponse(
    /**
     * The result.
     */
    @Json(name = "result")
    var result: Boolean? = null,

    /**
     * The data.
     */
    @Json(name = "data")
    var data: MutableList<DocumentsItem>? = null
)
