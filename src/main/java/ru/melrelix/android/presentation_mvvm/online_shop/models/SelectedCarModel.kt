/*
 * Pairs a SelectedCarModelType tag with an optional car model and parameters.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import ru.melrelix.android.library.models.CarModel

class SelectedCarModel(
    val type: SelectedCarModelType,
    val model: CarModel?,
    val parameters: CarParameters?,
)
