package ru.melrelix.android.data.domain

import ru.melrelix.android.library.models.DealerModel

/**
 * Location is built only when both coordinates are present; a single phone becomes a one-item
 * list, and only favorite == 1 counts as favorite.
 */
fun DealerModel.toDealer(): Dealer =
    Dealer(
        id = id,
        title = title,
        location = if (lat != null && lng != null) Location(lat!!.toDouble(), lng!!.toDouble()) else null,
        phones = phone?.let { listOf(it) } ?: emptyList(),
        mainEmail = email,
        fullAddress = address,
        cityId = cityId,
        url = website,
        timeOffice = timeOffice,
        timeService = timeService,
        favorite = favorite == 1,
        currency = currency
    )
