/*
 * A request-side field pair: only typeId and value, without the title that DocumentsItemFieldModel
 * carries.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsRequestFieldModel(
    /**
     * The type id.
     */
    @Json(name = "typeId")
    var typeId: Int? = null,

    /**
     * The value.
     */
    @Json(name = "value")
    var value: String? = null

)
