/*
 * Holds a VIN lookup reply: a result flag, message text, and the matched car details nested under
 * data.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindCarByVin(
        @Json(name = "result")
        var result: Boolean? = null,

        @Json(name = "message")
        var message: String? = null,

        @Json(name = "data")
        var data: FindCarByVinData? = null
)
