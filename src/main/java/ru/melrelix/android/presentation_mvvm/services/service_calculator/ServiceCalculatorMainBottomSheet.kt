/*
 * Full-screen bottom sheet that hosts the service calculator's nested navigation. An optional car
 * id passed to the constructor is stored as a Koin property under REMEMBERED_CAR_ID_KEY when the
 * sheet is constructed. The back button navigates up inside the nested graph until the back stack
 * is shallow, then dismisses the sheet. The companion's instance field is set in onViewCreated and
 * cleared in onDestroyView, so the static close() acts only while a sheet's view exists.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.navigation.fragment.NavHostFragment

import org.koin.android.ext.android.setProperty

import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

class ServiceCalculatorMainBottomSheet(private val carId: Int? = null) : FullscreenBottomSheet(R.layout.bottom_sheet_service_calculator_main) {
    companion object {
        const val CAR_ID_KEY = "SERVICE_CALCULATOR_CAR_ID_KEY"
        const val CAR_TITLE_KEY = "SERVICE_CALCULATOR_CAR_TITLE_KEY"
        const val CAR_IMG_KEY = "SERVICE_CALCULATOR_CAR_IMG_KEY"
        const val CAR_MILEAGE_KEY = "SERVICE_CALCULATOR_CAR_MILEAGE_KEY"
        const val MAINTENANCE_ID_KEY = "SERVICE_CALCULATOR_MAINTENANCE_ID_KEY"
        const val ADDITIONAL_WORK_IDS_KEY = "SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY"
        const val MAINTENANCE_TITLE_KEY = "SERVICE_CALCULATOR_MAINTENANCE_TITLE_KEY"
        const val MAINTENANCE_EXECUTION_TIME_KEY = "SERVICE_CALCULATOR_MAINTENANCE_EXECUTION_TIME_KEY"
        const val REMEMBERED_CAR_ID_KEY = "SERVICE_CALCULATOR_REMEMBERED_CAR_ID_KEY"
        const val DEALER_ID_KEY = "SERVICE_CALCULATOR_DEALER_ID_KEY"
        const val DEALER_CITY_ID_KEY = "SERVICE_CALCULATOR_DEALER_CITY_ID_KEY"
        const val DEALER_TITLE_KEY = "SERVICE_CALCULATOR_DEALER_TITLE_KEY"
        const val DEALER_TIME_WORK_KEY = "SERVICE_CALCULATOR_DEALER_TIME_WORK_KEY"
        const val DEALER_DISTANCE_KEY = "SERVICE_CALCULATOR_DEALER_DISTANCE_KEY"
        const val DEALER_ADDRESS_KEY = "SERVICE_CALCULATOR_DEALER_ADDRESS_KEY"
        const val DATE_KEY = "SERVICE_CALCULATOR_DATE_KEY"
        const val TIME_KEY = "SERVICE_CALCULATOR_TIME_KEY"

        const val VIN_KEY = "SERVICE_CALCULATOR_VIN_KEY"
        const val DEALER_CURRENCY = "SERVICE_CALCULATOR_DEALER_CURRENCY"

        /**
         * This holds only the most recently created sheet. A second sheet would overwrite the
         * reference to the first.
         */
        private var instance: ServiceCalculatorMainBottomSheet? = null

        /**
         * Does nothing when no sheet currently has a view.
         */
        fun close() {
            instance?.dismiss()
        }
    }

    init {
        // A null carId leaves any previously stored property value unchanged.
        if (carId != null) {
            setProperty(REMEMBERED_CAR_ID_KEY, carId)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            // Returns without doing anything if the nav host fragment is missing or is not a
            // NavHostFragment.
            val navHost = (childFragmentManager.findFragmentById(R.id.service_calculator_nav_host_fragment) as? NavHostFragment) ?: return@setOnClickListener
            // Go up inside the nested navigation while possible, otherwise close the sheet
            val backQueue = navHost.navController.currentBackStack.value.size
            // A back stack of 4 or more entries goes up one step. A stack of 3 or fewer dismisses
            // the sheet.
            if (backQueue > 3) {
                navHost.navController.navigateUp()
            } else {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field keeps close() from acting on a sheet whose view is gone, and stops
        // the companion from holding the fragment after teardown.
        instance = null
    }
}
