/*
 * Moshi parses this reply into three integer fields through a generated adapter, and any key
 * missing from the JSON stays null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckOriginalPartsResponse(

    @Json(name = "result")
    var result: Int? = null,

    @Json(name = "valid")
    var valid: Int? = null,

    @Json(name = "count")
    var count: Int? = null

)
