/*
 * Reply to a list request: a result flag and MaintananceItem entries, both null when the JSON
 * omits them.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintananceGetListResponse(
    @Json(name = "result")
    var result : Boolean?                  = null,
    @Json(name = "data")
    var data   : List<MaintananceItem> ? = null
)
