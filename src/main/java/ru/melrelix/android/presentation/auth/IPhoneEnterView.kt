/*
 * View contract for phone entry: adds picking a country, toggling the continue button and a
 * code-sent callback to the base and loading view methods.
 */
package ru.melrelix.android.presentation.auth

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.auth.CountryVariant
import ru.melrelix.android.view.base.IBaseView

interface IPhoneEnterView : IBaseView, ILoadingView {
    fun refreshPickedCountry(countryVariant: CountryVariant)

    fun setContinueButtonEnabled(enabled: Boolean)

    fun onCodeSend()
}
