/*
 * Function object that returns RandomDomainModels.carCampaign whenever a CarCampaign is requested.
 */
package ru.melrelix.android.utils.network

import ru.melrelix.android.data.domain.CarCampaign

internal object PersonalCarModelProvider : () -> CarCampaign {
    override fun invoke() = RandomDomainModels.carCampaign
}
