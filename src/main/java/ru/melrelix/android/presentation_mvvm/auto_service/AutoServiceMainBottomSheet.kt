/*
 * Hosts the auto service booking flow in a full-screen bottom sheet whose child navigation host
 * holds the steps. Constructor arguments are stored as Koin properties when the sheet is created,
 * and the companion's string constants are the property keys the flow shares. While its view
 * exists, the sheet is kept in a static field so that close() can dismiss it from elsewhere. The
 * back button either steps back through the nested navigation or dismisses the sheet.
 */
package ru.melrelix.android.presentation_mvvm.auto_service

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.view.base.FullscreenBottomSheet

class AutoServiceMainBottomSheet(
    private val workType: WorkType? = null,
    private val carId: Int? = null
) : FullscreenBottomSheet(R.layout.bottom_sheet_auto_service_main) {

    /**
     * Only non-null arguments are stored, so a property set earlier under the same key stays in
     * place when an argument is omitted.
     */
    init {
        workType?.let {
            setProperty(WORK_TYPE_KEY, it)
        }

        carId?.let {
            setProperty(REMEMBERED_CAR_ID_KEY, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            ((childFragmentManager.findFragmentById(R.id.auto_service_nav_host_fragment) as? NavHostFragment) ?: return@setOnClickListener).let {
                // The navigation back stack also holds the graph's own entry, so more than two
                // entries means there is an earlier screen to go back to.
                if (it.navController.currentBackStack.value.size > 2) {
                    it.navController.navigateUp()
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so close() does nothing once the view is gone.
        instance = null
    }

    companion object {
        private var instance: AutoServiceMainBottomSheet? = null
        fun close() {
            instance?.dismiss()
        }

        const val CITY_ID_KEY = "CITY_ID_KEY"
        const val DEALER_ID_KEY = "DEALER_ID_KEY"
        const val CONTACT_NAME_KEY = "CONTACT_NAME_KEY"
        const val CONTACT_SURNAME_KEY = "CONTACT_SURNAME_KEY"
        const val CONTACT_PHONE_KEY = "CONTACT_PHONE_KEY"
        const val CONTACT_EMAIL_KEY = "CONTACT_EMAIL_KEY"
        const val VIN_KEY = "VIN_KEY"
        const val DATE_KEY = "DATE_KEY"
        const val TIME_KEY = "TIME_KEY"
        const val COMMENT_KEY = "COMMENT"
        const val WORK_TYPE_KEY = "WORK_TYPE_KEY"
        const val REMEMBERED_CAR_ID_KEY = "REMEMBERED_CAR_ID_KEY"
        const val DEALER_TITLE_KEY = "DEALER_TITLE_KEY"
        const val DEALER_DISTANCE_KEY = "DEALER_DISTANCE_KEY"
        const val DEALER_ADDRESS_KEY = "DEALER_ADDRESS_KEY"
        const val DEALER_TIME_WORK_KEY = "DEALER_TIME_WORK_KEY"
        const val CAR_ID_KEY = "CAR_ID_KEY"
        const val CAR_TITLE_KEY = "CAR_TITLE_KEY"
        const val CAR_MILEAGE_KEY = "CAR_MILEAGE_KEY"
        const val CAR_IMG_KEY = "CAR_IMG_KEY"
        const val IS_TIRE_FITTING_ENABLED_KEY = "IS_TIRE_FITTING_ENABLED_KEY"
    }
}
