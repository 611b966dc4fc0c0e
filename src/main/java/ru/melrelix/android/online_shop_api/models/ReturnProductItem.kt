package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product to return and how many of it.
 */
@JsonClass(generateAdapter = true)
data class ReturnProductItem(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "quantity") var quantity: Int? = null,
)
