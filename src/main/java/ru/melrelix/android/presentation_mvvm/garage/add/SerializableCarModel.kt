/*
 * Holds a car record for Java serialization, nesting the serializable car type, owner type, road
 * assistance and campaign models.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import java.io.Serializable

/**
 * Any object stored here, including the campaigns list's own class, must be Serializable, or
 * writing the car throws.
 */
data class SerializableCarModel(
    var id: Int? = null,
    var vin: String? = null,
    var img: String? = null,
    var model: SerializableCarTypeModel? = null,
    var ownertype: SerializableOwnerTypeModel? = null,
    var yearNew: Int? = null,
    var mileage: Int? = null,
    var name: String? = null,
    var roadAssistance: SerializableRoadAssistanceModel? = null,
    var isConfirmed: Boolean? = null,
    var isConfirmRequested: Boolean? = null,
    var campaigns: List<SerializableCampaignModel>? = null,
    var color: String? = null,
    var engine: String? = null
) : Serializable
