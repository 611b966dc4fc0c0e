/*
 * Moshi model for a response with a result flag, a message and a list of owner types, each field
 * defaulting to null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class OwnerTypeListModel(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "data") var data: List<OwnerTypeModel>? = null
)
