/*
 * Road assistance status, an active flag and a string end, for Moshi JSON and Java serialization.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoadAssistanceModel (
    @Json(name = "active") var active: Boolean? = null,
    @Json(name = "end") var end: String? = null
) : Serializable
