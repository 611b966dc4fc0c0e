/*
 * A name and value pair for one specification, mapped by Moshi from JSON; a missing key leaves its
 * field null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInfoSpecificationModel(

    @field:Json(name = "param")
    var param: String? = null,

    @field:Json(name = "value")
    var value: String? = null

)
