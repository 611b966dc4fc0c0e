/*
 * Response envelope: a result flag, an optional message and a CarTypeModel list, each null when
 * absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarTypeListModel(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "data") var data: List<CarTypeModel>? = null,

    )
