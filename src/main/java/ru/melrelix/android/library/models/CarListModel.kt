/*
 * The reply envelope for a car list, mapped by Moshi: a success flag, a message and a list of
 * CarModel entries, each of them null when its key is absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarListModel(

    @field:Json(name = "result")
    var result: Boolean? = null,

    @field:Json(name = "message")
    var message: String? = null,

    @field:Json(name = "data")
    var data: List<CarModel?>? = null

)
