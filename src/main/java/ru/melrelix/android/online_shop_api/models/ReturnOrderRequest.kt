/*
 * Request body naming an order by id, with a free-text message and a list of ReturnProductItem
 * entries; every field defaults to null.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnOrderRequest (
	@Json(name = "id") var id: Int? = null,
	@Json(name = "message") var message: String? = null,
	@Json(name = "products") var products: List<ReturnProductItem>? = null,
)
