/*
 * Decoded model list response with a result flag and the model items, null where a key is missing.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetModelsResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: List<ModelItem>? = null
)
