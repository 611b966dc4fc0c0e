/*
 * Maps both API history models onto PointModel: additions become REPLENISHMENT entries carrying
 * their items, and decreases become EXPENSES entries carrying a purchase order.
 */
@file:JvmName("PointModelKt")

package ru.melrelix.android.presentation_mvvm.arigato_points

import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel

fun PointAddingModel.toPointModel() = PointModel(
    type = PointModelType.REPLENISHMENT,
    title = this.title,
    date = this.date,
    summ = this.summ,
    items = this.items,
    car = this.car,
    dealer = this.dealer
)

fun PointDecreaseModel.toPointModel() = PointModel(
    type = PointModelType.EXPENSES,
    title = this.title,
    date = this.date,
    summ = this.points,
    car = this.car,
    dealer = this.dealer,
    purchaseOrder = this.purchaseOrder
)
