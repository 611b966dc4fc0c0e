/*
 * Function object that returns RandomDomainModels.pointAddingItemModel whenever a
 * PointAddingItemModel is requested.
 */
package ru.melrelix.android.utils.network

import ru.melrelix.android.library.models.PointAddingItemModel

internal object PointAddingModelProvider : () -> PointAddingItemModel {
    override fun invoke() = RandomDomainModels.pointAddingItemModel
}
