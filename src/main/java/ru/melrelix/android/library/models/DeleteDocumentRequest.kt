/*
 * Moshi-mapped JSON body that carries only the id of the document to delete.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDocumentRequest(
    /**
     * The id.
     */
    @Json(name = "id")
    var id: Int? = null
)
