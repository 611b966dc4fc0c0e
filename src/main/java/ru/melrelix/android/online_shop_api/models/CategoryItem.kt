/*
 * Holds one category decoded by Moshi; children reuses this type, so nested categories decode as a
 * tree of any depth.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing JSON key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class CategoryItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "alias") var alias: String? = null,
    @Json(name = "img") var img: String? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "children") var children: List<CategoryItem>? = null,
)
