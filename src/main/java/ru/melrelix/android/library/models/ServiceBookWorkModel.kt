/*
 * Holds one work item's title and BigDecimal price for Moshi, leaving null for any missing key.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ServiceBookWorkModel(
        @Json(name = "title") var title: String? = null,
        @Json(name = "price") var price: BigDecimal? = null
)
