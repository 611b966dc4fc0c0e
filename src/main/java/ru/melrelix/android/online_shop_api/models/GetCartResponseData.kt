/*
 * Holds a cart payload that Moshi decodes from JSON: the money totals as BigDecimal, two point
 * counts and the cart products.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every field defaults to null, so any key missing from the JSON decodes as null instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class GetCartResponseData(
    @Json(name = "summ")
    var summ: BigDecimal? = null,
    @Json(name = "discount")
    var discount: BigDecimal? = null,
    @Json(name = "arigatoPointsToEarn")
    var arigatoPointsToEarn: Int? = null,
    @Json(name = "arigatoPointsApplied")
    var arigatoPointsApplied: Int? = null,
    @Json(name = "products")
    var products: List<CartProductItem>? = null
)
