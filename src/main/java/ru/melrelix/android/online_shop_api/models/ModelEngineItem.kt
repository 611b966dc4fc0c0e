/*
 * Id-and-title pair read from JSON by Moshi; either field stays null when missing.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelEngineItem(
    @Json(name = "id")
    var id    : Int?    = null,
    @Json(name = "title")
    var title : String? = null
)
