/*
 * Decodes a product list response with a result flag, total item count, min/max price and the item
 * list. Each field defaults to null, so callers must null-check before use.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetProductsListResponse(
    @Json(name = "result")
    var result: Boolean? = null,
    @Json(name = "allItemsCount")
    var allItemsCount: Int? = null,
    @Json(name = "minPrice")
    var minPrice: BigDecimal? = null,
    @Json(name = "maxPrice")
    var maxPrice: BigDecimal? = null,
    @Json(name = "items")
    var items: List<ProductItem>? = null,
)
