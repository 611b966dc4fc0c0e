@file:JvmName("CampaignInfoKt")

package ru.melrelix.android.presentation_mvvm.services.vin

import ru.melrelix.android.library.models.CampaignModel

/**
 * Copies the model field by field; isProcessed is read through the model's own function rather
 * than a property.
 */
fun CampaignModel.toCampaignInfo(): CampaignInfo {
    return CampaignInfo(
        title,
        description,
        isProcessed(),
        date,
        dateProcessed,
        code
    )
}
