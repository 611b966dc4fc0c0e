/*
 * Short form of a news article that carries only id, title and image, used inside
 * NewsItemModel.related.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsItemRelatedModel(

    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "img")
    var img: String? = null

)
