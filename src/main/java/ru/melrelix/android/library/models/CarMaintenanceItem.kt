/*
 * Holds one maintenance entry as Moshi reads it from JSON. Every field is nullable and defaults to
 * null, so a key missing from the payload leaves its field unset.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CarMaintenanceItem(
    @field:Json(name = "id")
    var id: Int? = null,
    @field:Json(name = "title")
    var title: String? = null,
    @field:Json(name = "isPassed")
    var isPassed: Boolean? = null,
    @field:Json(name = "isCurrent")
    var isCurrent: Boolean? = null,
    @field:Json(name = "works")
    var works: List<String>? = null,
    @field:Json(name = "workCount")
    var workCount: BigDecimal? = null,
    @field:Json(name = "datePassed")
    var datePassed: String? = null,
    @field:Json(name = "order")
    var order: String? = null,
    @field:Json(name = "mileage")
    var mileage: Int? = null,
    @field:Json(name = "dealerObject")
    var dealerObject: DealerModel? = null,
    @field:Json(name = "dealer")
    var dealer: String? = null,
    @field:Json(name = "checkouts")
    var checkouts: List<ServiceCheckoutItem>? = null
)
