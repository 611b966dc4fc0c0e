/*
 * Moshi model of one city, with an integer id and a title that are each null when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityModel(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "title")
    var title: String? = null

)
