/*
 * Describes one car manual by type, display text and file reference, all optional.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable lets Java serialization write whole instances.
 */
@JsonClass(generateAdapter = true)
data class CarManualModel(
        @Json(name = "type") var type: String? = null,
        @Json(name = "typeText") var typeText: String? = null,
        @Json(name = "file") var file: String? = null
) : Serializable
