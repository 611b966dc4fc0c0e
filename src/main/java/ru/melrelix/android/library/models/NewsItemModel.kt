/*
 * Moshi-decoded news article, whose related list nests NewsItemRelatedModel entries.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsItemModel(

    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "img")
    var img: String? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "related")
    var related: List<NewsItemRelatedModel>? = null

)
