/*
 * Function object that returns a newly constructed default CarFeature on each call.
 */
package ru.melrelix.android.utils.network

import ru.melrelix.android.data.domain.CarFeature

internal object CarVersionProvider : () -> CarFeature {
    override fun invoke() = CarFeature()
}
