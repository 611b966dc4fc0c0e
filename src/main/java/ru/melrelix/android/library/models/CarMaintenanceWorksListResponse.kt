/*
 * Carries the works for a maintenance step, split into string lists of replacements and checks,
 * plus structured additional works.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * All fields are nullable, so an absent list reads as null rather than empty.
 */
@JsonClass(generateAdapter = true)
data class CarMaintenanceWorksListResponse(
    @field:Json(name = "result")
    var result: Boolean? = null,
    @field:Json(name = "workCount")
    var workCount: BigDecimal? = null,
    @field:Json(name = "replaceWorks")
    var replaceWorks: List<String>? = null,
    @field:Json(name = "checkWorks")
    var checkWorks: List<String>? = null,
    @field:Json(name = "addWorks")
    var addWorks: List<AddWorksItem>? = null
)
