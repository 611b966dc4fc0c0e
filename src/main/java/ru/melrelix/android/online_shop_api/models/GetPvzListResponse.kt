/*
 * Decodes a response with a result flag and a list of PvzItem entries; each stays null when its
 * key is absent.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPvzListResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: List<PvzItem>? = null,
)
