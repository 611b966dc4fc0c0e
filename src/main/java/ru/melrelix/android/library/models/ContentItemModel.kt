/*
 * Moshi model of one content entry; its generated adapter reads the JSON keys title, img, text and
 * url, and each stays null when its key is absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItemModel(

        @Json(name="title")
        var title: String? = null,
        @Json(name="img")
        var img: String? = null,
        @Json(name="text")
        var text: String? = null,
        @Json(name="url")
        var url: String? = null

)
