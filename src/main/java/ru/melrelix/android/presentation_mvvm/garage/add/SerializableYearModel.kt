/*
 * Carries an optional id and year string as a Java-serializable value.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import java.io.Serializable

data class SerializableYearModel(
    var id: Int? = null,
    var year: String?= null
): Serializable
