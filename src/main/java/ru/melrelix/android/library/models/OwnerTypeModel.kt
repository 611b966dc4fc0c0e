/*
 * Moshi model of an owner type's id and title, Serializable so instances can go through Java
 * serialization.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OwnerTypeModel(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null
) : Serializable
