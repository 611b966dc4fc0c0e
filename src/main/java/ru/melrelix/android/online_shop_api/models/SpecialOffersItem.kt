package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A shop special offer; every field defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class SpecialOffersItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "img") var img: String? = null,
    @Json(name = "text") var text: String? = null,
    @Json(name = "url") var url: String? = null,
)
