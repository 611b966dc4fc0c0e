package ru.melrelix.android.presentation_mvvm.services.service_history

import ru.melrelix.android.library.models.ServiceBookModel
import ru.melrelix.android.library.models.ServiceBookSpareModel
import ru.melrelix.android.library.models.ServiceBookWorkModel

/**
 * фабрика для создания модельки по данным [ServiceBookModel]
 */
fun ServiceBookModel.toServiceHistoryModel() = ServiceHistoryModel(
    title = title,
    worksName = worksName,
    dealerName = dealer?.title,
    carTitle = car?.model?.title,
    carVin = car?.vin,
    carImg = car?.img,
    mileage = mileage,
    date = dateProcessed,
    works = works?.map { it.toServiceHistoryWorkModel() } ?: emptyList(),
    spares = spares?.map { it.toServiceHistorySpareModel() } ?: emptyList(),
    price = price,
)

/**
 * фабрика для создания модельки по данным [ServiceBookWorkModel]
 */
fun ServiceBookWorkModel.toServiceHistoryWorkModel() = ServiceHistoryWorkModel(
    title = title,
    price = price
)

/**
 * фабрика для создания модельки по данным [ServiceBookSpareModel]
 */
fun ServiceBookSpareModel.toServiceHistorySpareModel() = ServiceHistorySpareModel(
    title = title,
    price = price,
    points = points?.toInt()
)
