/*
 * Decoded main sections response with a result flag and the section items, each null when its key
 * is absent.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMainSectionsResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: List<MainSectionsItem>? = null
)
