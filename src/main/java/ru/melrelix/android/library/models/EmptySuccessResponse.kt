/*
 * Holds a reply that carries only a result flag, null when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptySuccessResponse(
        @Json(name = "result")
        var result: Boolean? = null
)
