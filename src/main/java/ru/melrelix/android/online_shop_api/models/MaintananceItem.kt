/*
 * Entry of MaintananceGetListResponse's list: id, title and short title, each null when the JSON
 * omits it.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintananceItem(
    @Json(name = "id")
    var id         : Int?    = null,
    @Json(name = "title")
    var title      : String? = null,
    @Json(name = "shortTitle")
    var shortTitle : String? = null
)
