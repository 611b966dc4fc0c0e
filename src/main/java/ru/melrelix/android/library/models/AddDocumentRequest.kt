/*
 * Moshi model for adding a document: a type id, a car id, a list of DocumentsRequestFieldModel
 * fields and a list of file strings, all nullable and null by default.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AddDocumentRequest (
    @Json(name = "typeId")
    public var typeId: kotlin.Int? = null,

    @Json(name = "carId")
    public var carId: kotlin.Int? = null,

    @Json(name = "fields")
    public var fields: kotlin.collections.List<DocumentsRequestFieldModel>? = null,

    @Json(name = "files")
    public var files: kotlin.collections.List<kotlin.String>? = null,

)
