/*
 * A bottom sheet that inflates a fixed layout and applies the app's bottom-sheet theme; it holds
 * no data or listeners.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts

import android.os.Bundle

import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class PartCodeInfoBottomSheet : FixedBottomSheetFragment(R.layout.bottom_sheet_part_code_info) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, which is why it is
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
