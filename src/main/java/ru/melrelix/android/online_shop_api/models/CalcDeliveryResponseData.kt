/*
 * Holds a delivery price and a day count.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CalcDeliveryResponseData(
    @Json(name = "price") var price: BigDecimal? = null,
    @Json(name = "days") var days: Int? = null
)
