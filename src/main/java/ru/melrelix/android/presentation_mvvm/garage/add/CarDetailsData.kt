/*
 * Holds the car data gathered while adding a car. Every field is nullable with a null default, and
 * the class is Serializable so it can travel as a navigation argument.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import java.io.Serializable

data class CarDetailsData(
    val vin: String? = null,
    val selectedTitle: String? = null,
    val selectedCarYear: Int? = null,
    val selectedCarEngine: String? = null,
    val carTypes: List<SerializableCarTypeModel>? = null,
    val years: List<SerializableYearModel>? = null,
    val ownerTypes: List<SerializableOwnerTypeModel>? = null,
    val carModel: SerializableCarModel? = null,
) : Serializable
