/*
 * Holds whether road assistance is active and its end, kept as text.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import java.io.Serializable

data class SerializableRoadAssistanceModel(
    var active: Boolean? = null,
    var end: String? = null
) : Serializable
