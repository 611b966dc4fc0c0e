/*
 * Copies library car models into their Serializable counterparts field by field, so they can be
 * stored in CarDetailsData. The car model conversion calls the other converters for its nested
 * type, owner type and road assistance values, and the campaign converter for each list element.
 */
@file:JvmName("CarDetailsDataKt")

package ru.melrelix.android.presentation_mvvm.garage.add

import ru.melrelix.android.library.models.CampaignModel
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.RoadAssistanceModel
import ru.melrelix.android.library.models.YearModel

/**
 * Null nested values and a null campaign list stay null through safe calls. A non-null list keeps
 * its order and size.
 */
fun CarModel.toSerializableCarModel() = SerializableCarModel(
    id = id,
    vin = vin,
    img = img,
    model = model?.toSerializableCarTypeModel(),
    ownertype = ownertype?.toSerializableOwnerTypeModel(),
    yearNew = yearNew,
    mileage = mileage,
    name = name,
    roadAssistance = roadAssistance?.toSerializableRoadAssistanceModel(),
    isConfirmed = isConfirmed,
    isConfirmRequested = isConfirmRequested,
    campaigns = campaigns?.map { it.toSerializableCampaignModel() },
    color = color,
    engine = engine
)

fun CarTypeModel.toSerializableCarTypeModel() = SerializableCarTypeModel(
    id = id,
    title = title
)

fun OwnerTypeModel.toSerializableOwnerTypeModel() = SerializableOwnerTypeModel(
    id = id,
    title = title
)

fun YearModel.toSerializableYearModel() = SerializableYearModel(
    id = id,
    year = year
)

fun RoadAssistanceModel.toSerializableRoadAssistanceModel() = SerializableRoadAssistanceModel(
    active = active,
    end = end
)

fun CampaignModel.toSerializableCampaignModel() = SerializableCampaignModel(
    title = title,
    description = description,
    isProcessed = isProcessed,
    date = date,
    dateProcessed = dateProcessed
)
