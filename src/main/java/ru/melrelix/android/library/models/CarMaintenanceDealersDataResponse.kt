/*
 * The reply that pairs a success flag with the list of per-dealer maintenance prices, mapped by
 * Moshi; either field is null when missing.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarMaintenanceDealersDataResponse(

    @field:Json(name = "result")
    var result: Boolean? = null,

    @field:Json(name = "data")
    var data: List<CarMaintenanceDealersDataItem>? = null
)
