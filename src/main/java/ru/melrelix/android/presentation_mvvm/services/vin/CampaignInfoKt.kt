/*
 * Converts a library CampaignModel into the Parcelable CampaignInfo used by the VIN screens.
 */
@file:JvmName("CampaignInfoKt")

package ru.melrelix.android.presentation_mvvm.services.vin

import ru.melrelix.android.library.models.CampaignModel

/**
 * Copies the model field by field.
 */
fun CampaignModel.toCampaignInfo(): CampaignInfo {
    // Arguments are positional, so reordering CampaignInfo's String parameters would silently swap
    // fields rather than fail to compile.
    return CampaignInfo(
        title,
        description,
        isProcessed,
        date,
        dateProcessed,
        code
    )
}
