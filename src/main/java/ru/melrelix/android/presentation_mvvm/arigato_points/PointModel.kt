/*
 * One points-history entry of either type, made Serializable so it can be carried as the
 * pointModel navigation argument of the details screen.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import java.io.Serializable

import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.library.models.PointAddingItemModel

data class PointModel(
    val type: PointModelType,
    val title: String? = null,
    val date: String? = null,
    val summ: Int? = null,
    val items: List<PointAddingItemModel>? = null,
    val car: CarModel? = null,
    val dealer: DealerModel? = null,
    var purchaseOrder: String? = null
) : Serializable
