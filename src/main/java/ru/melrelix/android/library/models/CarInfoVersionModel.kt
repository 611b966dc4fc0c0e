/*
 * One engine variant with its list of specification pairs, mapped by Moshi; the list itself and
 * each of its entries may be null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInfoVersionModel(

    @field:Json(name = "engine")
    var engine: String? = null,

    @field:Json(name = "specifications")
    var specifications: List<CarInfoSpecificationModel?>? = null

)
