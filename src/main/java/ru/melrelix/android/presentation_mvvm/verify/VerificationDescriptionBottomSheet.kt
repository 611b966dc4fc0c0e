package ru.melrelix.android.presentation_mvvm.verify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * Title and message come in through the constructor, not arguments, so they are lost if the system
 * recreates the sheet.
 */
class VerificationDescriptionBottomSheet(private val title: String, private val message: String) :
    FixedBottomSheetFragment(R.layout.bottom_sheet_verification_description) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title_tv).text = title
        requireView().findViewById<TextView>(R.id.description_tv).text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
