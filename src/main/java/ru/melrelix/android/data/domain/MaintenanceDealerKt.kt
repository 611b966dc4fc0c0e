/*
 * Maps a library dealers data item onto the parcelable MaintenanceDealer domain model.
 */
@file:JvmName("MaintenanceDealerKt")

package ru.melrelix.android.data.domain

import ru.melrelix.android.library.models.CarMaintenanceDealersDataItem

/**
 * Prices are copied unchanged. The dealer is converted through toDealer only when present and
 * otherwise stays null.
 */
fun CarMaintenanceDealersDataItem.toMaintenanceDealer() = MaintenanceDealer(
    dealer = dealer?.toDealer(),
    sparesPrice = sparesPrice,
    workPrice = workPrice,
    baseToPrice = baseToPrice,
    additionalWorkSparePrice = additionalWorkSparePrice,
    additionalWorkPrice = additionalWorkPrice,
    additionalToPrice = additionalToPrice,
    totalPrice = totalPrice
)
