/*
 * Envelope for a list reply: a result flag plus the articles under data, and either may be null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListResponse(

    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: List<NewsItemModel>? = null

)
