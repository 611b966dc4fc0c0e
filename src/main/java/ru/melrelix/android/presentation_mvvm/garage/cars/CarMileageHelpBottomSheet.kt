/*
 * Bottom sheet showing the car mileage help layout, themed as the app's bottom sheet dialog.
 */
package ru.melrelix.android.presentation_mvvm.garage.cars

import android.os.Bundle
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class CarMileageHelpBottomSheet: FixedBottomSheetFragment(R.layout.bottom_sheet_car_mileage_help) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
