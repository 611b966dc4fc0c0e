/*
 * Moshi model of a reply that carries a result flag and a list of ContentItemModel entries under
 * the data key; any missing key leaves its field null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItemModelListResponse (

        @Json(name = "result")
        var result: Boolean? = null,
        @Json(name = "data")
        var data: kotlin.collections.List<ru.melrelix.android.library.models.ContentItemModel>? = null
)
