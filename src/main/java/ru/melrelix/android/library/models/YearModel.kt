/*
 * Maps one entry of YearListModel's data list: an Int id and a year kept as a String.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearModel(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "year") var year: String? = null
)
