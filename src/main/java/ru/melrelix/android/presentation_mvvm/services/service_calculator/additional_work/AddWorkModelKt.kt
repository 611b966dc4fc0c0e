/*
 * Maps a library AddWorksItem to an AddWorkModel, copying id and name, with isSelected left false.
 */
@file:JvmName("AddWorkModelKt")

package ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work

import ru.melrelix.android.library.models.AddWorksItem

fun AddWorksItem.toAddWorkModel() = AddWorkModel(
    id = this.id,
    name = this.name
)
