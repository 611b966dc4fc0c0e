/*
 * Bundles the chosen car model, year, engine and transmission as API items; as a plain class, two
 * instances are equal only by reference.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import ru.melrelix.android.online_shop_api.models.ModelEngineItem
import ru.melrelix.android.online_shop_api.models.ModelItem
import ru.melrelix.android.online_shop_api.models.ModelTransmissionItem
import ru.melrelix.android.online_shop_api.models.ModelYearItem

class CarParameters(
    val model: ModelItem,
    val year: ModelYearItem,
    val engine: ModelEngineItem,
    val transmission: ModelTransmissionItem
)
