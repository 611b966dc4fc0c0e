/*
 * Models one spare-parts entry with a price, title and count, mapped to and from JSON by Moshi.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Keys missing from the JSON keep their null defaults, and a BigDecimal count can hold fractional
 * quantities.
 */
@JsonClass(generateAdapter = true)

data class SparesItem (

    @Json(name = "price")
    var price: BigDecimal? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "count")
    var count: BigDecimal? = null

)
