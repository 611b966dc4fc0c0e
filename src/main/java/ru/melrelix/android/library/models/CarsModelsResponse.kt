/*
 * Envelope pairing a result flag with a CarInfoModel list. Unlike CarTypeListModel, it has no
 * message.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarsModelsResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: List<CarInfoModel>? = null,
)
