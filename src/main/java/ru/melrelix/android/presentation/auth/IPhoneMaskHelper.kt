/*
 * Contract for choosing a phone mask from a CountryVariant, applying it to an EditText, and
 * clearing masks.
 */
package ru.melrelix.android.presentation.auth

import android.widget.EditText

import ru.melrelix.android.view.auth.CountryVariant

interface IPhoneMaskHelper {

    fun setMask(countryVariant: CountryVariant)

    fun installMaskOnEditText(et: EditText)

    fun clearMasks()
}
