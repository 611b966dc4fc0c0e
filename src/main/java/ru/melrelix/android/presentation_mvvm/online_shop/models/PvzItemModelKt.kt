/*
 * Maps an API pick-up point to PvzItemModel, and its distance is always null.
 */
@file:JvmName("PvzItemModelKt")

package ru.melrelix.android.presentation_mvvm.online_shop.models

import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.online_shop_api.models.PvzItem

fun PvzItem.toPvzItemModel() = PvzItemModel(
    id = id,
    location = if (lat == null || lng == null) {
        null
    } else {
        Location(lat!!.toDouble(), lng!!.toDouble())
    },
    dist = null,
    pvzAddress = address,
    uuid = uuid,
    worktime = worktime,
    typeText = typeText,
    lat = lat,
    lng = lng,
)
