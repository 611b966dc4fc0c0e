/*
 * Moshi model for the add-car reply: a result flag and an id, each null when the JSON omits it.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AddCarResult (
    @Json(name = "result")
    public var result: kotlin.Boolean? = null,

    @Json(name = "id")
    public var id: kotlin.Int? = null,

)
