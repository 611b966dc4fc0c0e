/*
 * Holds the profile verification form: contact fields, chosen city and dealer, date and time, the
 * city and dealer lists to pick from, and a uiUpdate flag.
 */
package ru.melrelix.android.presentation_mvvm.create_certificate_verify.profile_verification

import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.DealerModel

data class ViewState(
    val fullName: String = "",
    val phone: String = "",
    val email: String = "",
    val city: CityModel? = null,
    val dealerCenter: DealerModel? = null,
    val date: String = "",
    val time: String = "",
    val availableCities: List<CityModel>? = null,
    val availableDealers: List<DealerModel>? = null,
    val uiUpdate: Boolean = false
)
