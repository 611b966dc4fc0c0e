/*
 * Envelope for a single-article reply: a result flag plus the article under the JSON key data.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsItemResponse(

    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "data")
    var data: NewsItemModel? = null

)
