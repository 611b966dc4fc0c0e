package ru.melrelix.android.data.domain

import ru.melrelix.android.library.models.SpecialOfferModel

/**
 * Maps a library offer model to the domain type, copying each field one to one.
 */
fun SpecialOfferModel.toSpecialOfferInfo(): SpecialOfferInfo {
    return SpecialOfferInfo(
        id = id,
        title = title,
        img = img,
        text = text,
        url = url,
    )
}
