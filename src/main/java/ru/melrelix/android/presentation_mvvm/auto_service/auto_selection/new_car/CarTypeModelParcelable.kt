/*
 * Parcelable copy of a car type's id and title, plus an extension that builds it from a
 * CarTypeModel.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melrelix.android.library.models.CarTypeModel

@Parcelize
data class CarTypeModelParcelable(
    val id: Int? = null,
    val title: String? = null
) : Parcelable

fun CarTypeModel.toParcelableModel(): CarTypeModelParcelable {
    return CarTypeModelParcelable(id, title)
}
