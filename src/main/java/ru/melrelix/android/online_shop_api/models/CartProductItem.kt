/*
 * Decodes one basket line: its quantity, its availability as text, a "summ" amount and the nested
 * product.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CartProductItem(
    @Json(name = "quantity") var quantity: Int? = null,
    @Json(name = "available") var available: String? = null,
    @Json(name = "summ") var summ: BigDecimal? = null,
    @Json(name = "product") var product: ProductItem? = null
)
