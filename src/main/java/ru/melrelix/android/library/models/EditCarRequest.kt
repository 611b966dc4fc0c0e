/*
 * Carries the car fields sent when a car is edited. Every property is nullable with a null
 * default, so a request can set only what changes; Moshi leaves null keys out unless
 * serializeNulls is enabled.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditCarRequest(
        @Json(name = "modelName")
        var modelName: String? = null,
        @Json(name = "model_id")
        var modelId: Int? = null,
        @Json(name = "year")
        var year: Int? = null,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "ownertype_id")
        var ownertypeId: Int? = null,
        @Json(name = "mileage")
        var mileage: Int? = null,
        @Json(name = "vin")
        var vin: String? = null,
        @Json(name = "image")
        var image: String? = null,
        @Json(name = "color")
        var color: String? = null,
        @Json(name = "engine")
        var engine: String? = null,
        @Json(name = "deleteImage")
        var deleteImage: Int? = null
)
