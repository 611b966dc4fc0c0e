/*
 * Holds an owner type's id and title, both nullable, for serialization.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import java.io.Serializable

data class SerializableOwnerTypeModel(
    var id: Int? = null,
    var title: String? = null
) : Serializable
