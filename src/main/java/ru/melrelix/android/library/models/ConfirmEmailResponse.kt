/*
 * Moshi parses this reply into one integer "result" field, which is null when that key is absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmEmailResponse(

    @Json(name = "result")
    var result: Int? = null

)
