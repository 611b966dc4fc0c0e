package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Document type definition: isForCar tells whether a car is attached, the preview sizes give the
 * thumbnail shape, and fields lists the fields expected for this type.
 */
@JsonClass(generateAdapter = true)
data class DocumentsTypeItem(
    /**
     * The id.
     */
    @Json(name = "id")
    var id: Int? = null,

    /**
     * The title.
     */
    @Json(name = "title")
    var title: String? = null,

    /**
     * The is for car.
     */
    @Json(name = "isForCar")
    var isForCar: Boolean? = null,

    /**
     * The preview width.
     */
    @Json(name = "previewWidth")
    var previewWidth: Int? = null,

    /**
     * The preview height.
     */
    @Json(name = "previewHeight")
    var previewHeight: Int? = null,

    /**
     * The fields.
     */
    @Json(name = "fields")
    var fields: MutableList<DocumentsTypeItemFieldModel>? = null
) : Serializable
