package ru.melrelix.android.data.domain

import ru.melrelix.android.library.models.CarInfoColorModel
import ru.melrelix.android.library.models.CarInfoFeaturesItemModel
import ru.melrelix.android.library.models.CarInfoFeaturesModel
import ru.melrelix.android.library.models.CarInfoModel
import ru.melrelix.android.library.models.CarInfoSpecificationModel
import ru.melrelix.android.library.models.CarInfoVersionModel

/**
 * Maps the library model to the parcelable domain type; null lists stay null rather than becoming
 * empty, and every element is converted with the matching function below.
 */
fun CarInfoModel.toCarInfo() = CarInfo(
    id = id,
    title = title,
    fullTitle = fullTitle,
    tagline = tagline,
    startPrice = startPrice,
    img = img,
    imgInList = imgInList,
    brochure = brochure,
    pricelist = pricelist,
    characteristics = characteristics,
    gallery = gallery,
    colors = colors?.map { it.toCarInfoColor() },
    versions = versions?.map { it.toCarInfoVersion() },
    features = features?.map { it.toCarInfoFeatures() }
)

/**
 * Copies fields one to one, so a missing channel such as r stays null instead of defaulting to
 * zero.
 */
fun CarInfoColorModel.toCarInfoColor() = CarInfoColor(
    title = title,
    titleEn = titleEn,
    r = r,
    g = g,
    b = b,
    img = img
)

/**
 * Null specifications remain null; an empty list maps to an empty list.
 */
fun CarInfoVersionModel.toCarInfoVersion() = CarInfoVersion(
    engine = engine,
    specifications = specifications?.mapNotNull { it?.toCarInfoSpecification() }
)

fun CarInfoSpecificationModel.toCarInfoSpecification() = CarInfoSpecification(
    param = param,
    value = value
)

fun CarInfoFeaturesModel.toCarInfoFeatures() = CarInfoFeatures(
    category = category,
    items = items?.map { it.toCarInfoFeaturesItem() }
)

fun CarInfoFeaturesItemModel.toCarInfoFeaturesItem() = CarInfoFeaturesItem(
    title = title,
    body = body,
    img = img,
    interior = interior,
    exterior = exterior
)
