/*
 * Groups three lists (past search queries, categories and products) inside the suggestion reply;
 * any list the JSON omits stays null rather than empty, so callers must null-check each.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSearchSuggestionResponseData(
    @Json(name = "lastQueries")
    var lastQueries: List<SearchQueryItem> ? = null,

    @Json(name = "categories")
    var categories: List<CategoryItem>     ? = null,

    @Json(name = "products")
    var products: List<ProductItem>        ? = null
)
