/*
 * Describes one service book record read from JSON, with nested works, spares, dealer and car
 * objects. Each field defaults to null when its key is missing.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi has no built-in BigDecimal adapter, so the Moshi instance that parses this class needs one
 * registered for price.
 */
@JsonClass(generateAdapter = true)
data class ServiceBookModel(
        @Json(name = "title") var title: String? = null,
        @Json(name = "worksName") var worksName: String? = null,
        @Json(name = "isProcessed") var isProcessed: Boolean? = null,
        @Json(name = "price") var price: BigDecimal? = null,
        @Json(name = "mileage") var mileage: Int? = null,
        @Json(name = "works") var works: List<ServiceBookWorkModel>? = null,
        @Json(name = "spares") var spares: List<ServiceBookSpareModel>? = null,
        @Json(name = "dateProcessed") var dateProcessed: String? = null,
        @Json(name = "orderNum") var orderNum: String? = null,
        @Json(name = "dealer") var dealer: DealerModel? = null,
        @Json(name = "car") var car: CarModel? = null
)
