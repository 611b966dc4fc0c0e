package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of the user's last search queries.
 */
@JsonClass(generateAdapter = true)
data class SearchQueryItem(
    @Json(name = "query") var query: String? = null,
)
