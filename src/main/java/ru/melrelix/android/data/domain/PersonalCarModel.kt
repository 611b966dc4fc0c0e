/*
 * Car record with its model, version and campaigns, whose Parcelable code @Parcelize generates.
 */
package ru.melrelix.android.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalCarModel(
    val id: Int? = null,
    val vin: String? = null,
    val model_id: String? = null,
    val yearOfIssue: Int? = null,
    var mileage: String? = null,
    val carModel: CarModel? = null,
    val campaigns: List<CarCampaign>? = emptyList(),
    val carVersion: CarVersion? = null,
    val title: String? = null
) : Parcelable
