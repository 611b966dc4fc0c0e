/*
 * Id and title pair. It is Serializable, so a CarModel can carry it when serialized.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CarTypeModel(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null
) : Serializable
