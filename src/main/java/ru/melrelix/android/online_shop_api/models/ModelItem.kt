package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A car model of the shop's selection by parameters; the title is the option shown.
 */
@JsonClass(generateAdapter = true)
data class ModelItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null,
)
