/*
 * Parcelable additional-work entry whose mutable isSelected flag the list adapter toggles in
 * place.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddWorkModel(
    val id: Int?,
    val name: String?,
    var isSelected: Boolean = false
) : Parcelable
