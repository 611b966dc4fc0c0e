/*
 * Moshi-generated model for an add-car request. Every field is nullable and defaults to null, so
 * callers set only the values they have.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Most JSON keys match their property names, but model_id and ownertype_id are snake case, so
 * those two Kotlin names differ from their keys.
 */
@JsonClass(generateAdapter = true)
public data class AddCarRequest (
    @Json(name = "modelName")
    public var modelName: kotlin.String? = null,

    @Json(name = "model_id")
    public var modelId: kotlin.Int? = null,

    @Json(name = "year")
    public var year: kotlin.Int? = null,

    @Json(name = "name")
    public var name: kotlin.String? = null,

    @Json(name = "ownertype_id")
    public var ownertypeId: kotlin.Int? = null,

    @Json(name = "vin")
    public var vin: kotlin.String? = null,

    @Json(name = "image")
    public var image: kotlin.String? = null,

    @Json(name = "color")
    public var color: kotlin.String? = null,

    @Json(name = "engine")
    public var engine: kotlin.String? = null,

)
