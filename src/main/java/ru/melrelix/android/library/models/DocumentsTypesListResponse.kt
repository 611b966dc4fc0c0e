/*
 * Holds the document types reply: a result flag and a DocumentsTypeItem list, each null when
 * absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsTypesListResponse(
        @Json(name = "result")
        var result: Boolean? = null,
        @Json(name = "data")
        var data: List<DocumentsTypeItem>? = null
)
