/*
 * Parses a JSON reply whose data key holds a list of YearModel entries, alongside result and
 * message.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearListModel(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "data") var data: List<YearModel>? = null

)
