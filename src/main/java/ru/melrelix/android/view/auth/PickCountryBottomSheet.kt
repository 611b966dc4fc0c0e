/*
 * Bottom sheet with two country rows. A tap on either row reports RUS or BY through the
 * constructor callback and then dismisses the sheet. The style is set in onCreate, before the
 * dialog is built, so the sheet takes AppBottomSheetDialogTheme.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class PickCountryBottomSheet(
    private val setPickedCountryCallback: (CountryVariant) -> Unit
) : FixedBottomSheetFragment(R.layout.bottom_sheet_pick_country) {

    /**
     * Android needs a no-argument constructor to recreate fragments. This one installs an empty
     * callback, so a sheet made this way only dismisses when a row is tapped.
     */
    constructor() : this({})


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.rus).setOnClickListener {
            // The callback runs before dismiss, so the choice reaches the receiver while the sheet
            // is still shown.
            setPickedCountryCallback(CountryVariant.RUS)
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.by).setOnClickListener {
            setPickedCountryCallback(CountryVariant.BY)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
