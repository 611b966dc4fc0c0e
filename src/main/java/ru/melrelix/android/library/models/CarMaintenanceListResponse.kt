/*
 * Wraps a list of maintenance entries with a result flag; either one stays null when the JSON
 * omits it.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarMaintenanceListResponse(
        @field:Json(name = "result") var result: Boolean? = null,
        @field:Json(name = "data") var data: List<CarMaintenanceItem>? = null)
