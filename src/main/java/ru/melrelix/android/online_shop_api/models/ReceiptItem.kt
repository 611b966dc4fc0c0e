/*
 * Carries a receipt's name, date and url as plain strings; the date is kept as text and not
 * parsed.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptItem(
	@Json(name = "name") var name: String? = null,
	@Json(name = "date") var date: String? = null,
	@Json(name = "url") var url: String? = null
)
