/*
 * Serializable car summary, every field optional, handed to the VIN result screen as a navigation
 * argument.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.select_car

import java.io.Serializable

data class CarData(
    val title: String? = null,
    val vin: String? = null,
    val img: String? = null,
    val mileage: Int? = null
): Serializable
