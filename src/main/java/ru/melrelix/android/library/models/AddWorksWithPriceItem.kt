/*
 * Describes a priced work line: a title, a decimal count and price, and a nested list of
 * SparesItem objects.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * All four properties are nullable and default to null, so a JSON object missing any key still
 * maps to an instance.
 */
@JsonClass(generateAdapter = true)
data class AddWorksWithPriceItem(
    @Json(name = "title")
    var title: String? = null,

    @Json(name = "count")
    var count: BigDecimal? = null,

    @Json(name = "price")
    var price: BigDecimal? = null,

    @Json(name = "spares")
    var spares: List<SparesItem>? = null
)
