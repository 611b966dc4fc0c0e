/*
 * The maintenance prices one dealer quotes, mapped by Moshi from JSON. Each amount is typed as
 * BigDecimal, an exact decimal type. Every field defaults to null when its key is missing.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Nothing here derives totalPrice from the other amounts; it holds only what the JSON carries.
 */
@JsonClass(generateAdapter = true)
data class CarMaintenanceDealersDataItem(

    @field:Json(name = "dealer")
    var dealer: DealerModel? = null,

    @field:Json(name = "sparesPrice")
    var sparesPrice: BigDecimal? = null,

    @field:Json(name = "workPrice")
    var workPrice: BigDecimal? = null,

    @field:Json(name = "baseToPrice")
    var baseToPrice: BigDecimal? = null,

    @field:Json(name = "additionalWorkSparePrice")
    var additionalWorkSparePrice: BigDecimal? = null,

    @field:Json(name = "additionalWorkPrice")
    var additionalWorkPrice: BigDecimal? = null,

    @field:Json(name = "additionalToPrice")
    var additionalToPrice: BigDecimal? = null,

    @field:Json(name = "totalPrice")
    var totalPrice: BigDecimal? = null
)
