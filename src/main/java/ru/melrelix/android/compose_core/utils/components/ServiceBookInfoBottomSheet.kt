/*
 * Bottom sheet fragment that inflates the service book info layout and applies the app's bottom
 * sheet dialog theme.
 */
package ru.melrelix.android.compose_core.utils.components

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.melrelix.android.compose_core.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class ServiceBookInfoBottomSheet : FixedBottomSheetFragment(R.layout.bottom_sheet_service_book_info) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment style must be set before its
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }
}
