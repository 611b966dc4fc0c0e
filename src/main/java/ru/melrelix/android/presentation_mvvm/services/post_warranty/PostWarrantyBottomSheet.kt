/*
 * Runs a full-screen bottom sheet whose content is a nested navigation host, and gives its back
 * button two jobs. Tapping back steps up one screen inside that nested graph, or closes the whole
 * sheet once the nested graph is at its first screen.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import kotlinx.android.synthetic.main.bottom_sheet_post_warranty.*
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

class PostWarrantyBottomSheet :
    FullscreenBottomSheet(R.layout.bottom_sheet_post_warranty) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_back.setOnClickListener {
            // If no navigation host is found under this id, or it is not a NavHostFragment, the
            // tap does nothing.
            val navhostFragment =
                childFragmentManager.findFragmentById(R.id.post_warranty_nav_host_fragment) as? NavHostFragment
                    ?: return@setOnClickListener
            // Go back inside the nested graph while there is somewhere to go, otherwise close the sheet
            if (navhostFragment.navController.currentBackStack.value.size > 2) {
                // The back stack list holds the graph's own entry as well as screen entries. More
                // than two entries therefore means at least one screen sits above the start
                // screen.
                navhostFragment.navController.navigateUp()
            } else {
                this.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
