/*
 * Holds one car as decoded from JSON by a Moshi-generated adapter, with nested type, owner,
 * assistance, campaign and manual objects. Every property is nullable and defaults to null, so any
 * key absent from the JSON leaves its property null rather than failing.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Most keys match property names as written; only mileage_updated_at and road_assistance map to
 * camelCase. Dates stay raw strings. Java serialization needs every non-null nested object to be
 * Serializable too.
 */
@JsonClass(generateAdapter = true)
data class CarModel(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "vin") var vin: String? = null,
    @Json(name = "img") var img: String? = null,
    @Json(name = "model") var model: CarTypeModel? = null,
    @Json(name = "ownertype") var ownertype: OwnerTypeModel? = null,
    @Json(name = "yearNew") var yearNew: Int? = null,
    @Json(name = "mileage") var mileage: Int? = null,
    @Json(name = "mileage_updated_at") var mileageUpdatedAt: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "road_assistance") var roadAssistance: RoadAssistanceModel? = null,
    @Json(name = "isConfirmed") var isConfirmed: Boolean? = null,
    @Json(name = "isConfirmRequested") var isConfirmRequested: Boolean? = null,
    @Json(name = "campaigns") var campaigns: List<CampaignModel>? = null,
    @Json(name = "color") var color: String? = null,
    @Json(name = "engine") var engine: String? = null,
    @Json(name = "warrantyStart") var warrantyStart: String? = null,
    @Json(name = "warrantyEnd") var warrantyEnd: String? = null,
    @Json(name = "manuals") var manuals: List<CarManualModel>? = null,
) : Serializable
