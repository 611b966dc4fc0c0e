/*
 * Shows the bottom_sheet_warranty layout through FullscreenBottomSheet, and its only behaviour is
 * closing itself when the back button is tapped.
 */
package ru.melrelix.android.presentation_mvvm.services.warranty

import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.bottom_sheet_warranty.*

import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

class WarrantyBottomSheet :
    FullscreenBottomSheet(R.layout.bottom_sheet_warranty) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_back.setOnClickListener {
            dismiss()
        }
    }
}
