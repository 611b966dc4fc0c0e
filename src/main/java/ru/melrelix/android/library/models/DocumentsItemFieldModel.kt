/*
 * Holds one filled-in field of a document, keyed by typeId, with its title and text value.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Must stay Serializable, because DocumentsItem keeps a list of these.
 */
@JsonClass(generateAdapter = true)
data class DocumentsItemFieldModel(
    /**
     * The type id.
     */
    @Json(name = "typeId")
    var typeId: Int? = null,

    /**
     * The title.
     */
    @Json(name = "title")
    var title: String? = null,

    /**
     * The value.
     */
    @Json(name = "value")
    var value: String? = null
) : Serializable
