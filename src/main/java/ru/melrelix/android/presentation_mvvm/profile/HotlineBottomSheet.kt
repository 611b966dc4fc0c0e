/*
 * Bottom sheet with one button that hands the hotline number from string resources to the dialer.
 */
package ru.melrelix.android.presentation_mvvm.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class HotlineBottomSheet : FixedBottomSheetFragment(R.layout.bottom_sheet_hotline) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the sheet uses the app's
        // bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.btn_hotline_call).setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // ACTION_VIEW on a tel: URI opens the number for the user to call rather than
                    // placing the call itself.
                    data = Uri.parse("tel:${resources.getString(R.string.hotline_number)}")
                }
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
