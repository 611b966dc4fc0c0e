/*
 * Function object that returns RandomDomainModels.campaignModel as a CampaignModel.
 */
package ru.melrelix.android.utils.network

import ru.melrelix.android.library.models.CampaignModel

internal object CarModelProvider : () -> CampaignModel {
    override fun invoke() = RandomDomainModels.campaignModel
}
