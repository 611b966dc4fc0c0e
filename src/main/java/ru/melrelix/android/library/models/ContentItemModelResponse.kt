/*
 * Single-item counterpart of ContentItemModelListResponse: Moshi reads a result flag and one
 * ContentItemModel under data, both null when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItemModelResponse (

        @Json(name = "result")
        var result: Boolean? = null,
        @Json(name = "data")
        var data: ru.melrelix.android.library.models.ContentItemModel? = null
)
