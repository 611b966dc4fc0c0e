/*
 * Carries an edited document: its id, type and car ids, field values, new files, and the files
 * listed in filesToDelete.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditDocumentRequest(
        @Json(name = "id")
        var id: Int? = null,
        @Json(name = "typeId")
        var typeId: Int? = null,
        @Json(name = "carId")
        var carId: Int? = null,
        @Json(name = "fields")
        var fields: List<DocumentsRequestFieldModel>? = null,
        @Json(name = "files")
        var files: List<String>? = null,
        @Json(name = "filesToDelete")
        var filesToDelete: List<String>? = null
)
