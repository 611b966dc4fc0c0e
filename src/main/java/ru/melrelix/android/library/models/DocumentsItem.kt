/*
 * Describes one document as Moshi reads it from JSON: its id, field values, file strings, car and
 * type. Each property falls back to null when its key is missing.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * It is Serializable, so the whole object can be passed on only if every nested type is
 * Serializable as well.
 */
@JsonClass(generateAdapter = true)
data class DocumentsItem(
    /**
     * The id.
     */
    @Json(name = "id")
    var id: Int? = null,

    /**
     * The fields.
     */
    @Json(name = "fields")
    var fields: MutableList<DocumentsItemFieldModel>? = null,

    /**
     * The files.
     */
    @Json(name = "files")
    var files: MutableList<String>? = null,

    /**
     * The car.
     */
    @Json(name = "car")
    var car: CarModel? = null,

    /**
     * The type.
     */
    @Json(name = "type")
    var type: DocumentsTypeItem? = null
) : Serializable
