/*
 * Bottom sheet that fills two text views with a title and a message. It reads them from its
 * arguments when its view is created, and it uses the app's bottom sheet dialog theme.
 */
package ru.melrelix.android.presentation_mvvm.verify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * Title and message travel in the arguments, so a sheet the system recreates shows them again.
 */
class VerificationDescriptionBottomSheet() :
    FixedBottomSheetFragment(R.layout.bottom_sheet_verification_description) {

    /**
     * The no-argument constructor stays, because the system needs it to recreate the sheet, and
     * this constructor fills the arguments that the lazy fields read.
     */
    constructor(title: String, message: String) : this() {
        arguments = bundleOf("title" to title, "message" to message)
    }

    /**
     * requireArguments throws if the sheet was built with the empty constructor and given no
     * arguments. A missing key gives null.
     */
    private val title by lazy { requireArguments().getString("title") }
    private val message by lazy { requireArguments().getString("message") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme takes effect.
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
