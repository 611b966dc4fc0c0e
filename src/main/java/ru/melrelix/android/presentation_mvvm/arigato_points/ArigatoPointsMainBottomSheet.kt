/*
 * Shows a fullscreen bottom sheet holding a nested navigation graph, and makes its back button
 * walk back through that graph before closing the sheet.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

class ArigatoPointsMainBottomSheet : FullscreenBottomSheet(R.layout.bottom_sheet_arigato_points_details) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            // The host is looked up on every click, so it reflects the current child fragment; the
            // cast throws if the id is missing or holds another fragment type.
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.arigato_points_nav_host_fragment) as NavHostFragment

            val navController = navHostFragment.navController

            val currentDestination = navController.currentDestination

            // On the details destination the sheet is dismissed; any other destination, or a null
            // current destination, pops one step with navigateUp.
            if (currentDestination?.id == R.id.arigatoPointsDetailsFragment) {
                dismiss()
            } else {
                navController.navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
