/*
 * Maps one JSON entry with an integer id and title, image, text and url strings.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and missing keys leave fields null.
 */
@JsonClass(generateAdapter = true)
data class PostwarrantyProgramModel(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "img")
    var img: String? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "url")
    var url: String? = null
)
