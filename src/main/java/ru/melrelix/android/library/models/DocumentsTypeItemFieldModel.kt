/*
 * Describes one field of a document type as Moshi reads it from JSON: id, title, value type and
 * mask strings. Each property is nullable with a null default, so any key missing from the JSON
 * stays null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DocumentsTypeItemFieldModel(
        @Json(name = "id")
        var id: Int? = null,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "type")
        var type: TypeEnum? = null,
        @Json(name = "masks")
        var masks: List<String>? = null
) : Serializable {

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {
        @Json(name = "string")
        STRING("string"),
        @Json(name = "date")
        DATE("date"),
        @Json(name = "integer")
        INTEGER("integer"),
        @Json(name = "vin")
        VIN("vin"),
        @Json(name = "date_end")
        DATE_END("date_end"),
    }
}
