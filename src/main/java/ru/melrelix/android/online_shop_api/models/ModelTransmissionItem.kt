package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A transmission of a model, year and engine; the title is the option shown.
 */
@JsonClass(generateAdapter = true)
data class ModelTransmissionItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null,
)
