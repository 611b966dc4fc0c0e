/*
 * Holds one product's fields as exchanged in JSON through Moshi. Every property is nullable with a
 * null default, so a key absent from the payload simply leaves that field null.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi builds this adapter at compile time. Price and discount are BigDecimal, so amounts keep
 * their exact decimal digits, and quantity arrives as text alongside the numeric quantityNum.
 */
@JsonClass(generateAdapter = true)
data class ProductItem (
	@Json(name = "id") var id: Int? = null,
	@Json(name = "title") var title: String? = null,
	@Json(name = "vendorCode") var vendorCode: String? = null,
	@Json(name = "categoryId") var categoryId: Int? = null,
	@Json(name = "image") var image: String? = null,
	@Json(name = "url") var url: String? = null,
	@Json(name = "price") var price: BigDecimal? = null,
	@Json(name = "quantity") var quantity: String? = null,
	@Json(name = "quantityNum") var quantityNum: Int? = null,
	@Json(name = "discount") var discount: BigDecimal? = null,
	@Json(name = "arigatoPoints") var arigatoPoints: Int? = null
)
