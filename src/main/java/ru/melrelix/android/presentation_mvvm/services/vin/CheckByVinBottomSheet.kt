/*
 * Hosts the VIN-check navigation graph inside a fullscreen bottom sheet and wires its back button.
 * On every resume the graph is inflated and assigned again, with the start destination moved to
 * the all-campaigns screen when the sheet was built in that mode. The back button walks that
 * graph's back stack before it dismisses the sheet.
 */
package ru.melrelix.android.presentation_mvvm.services.vin

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import kotlinx.android.synthetic.main.bottom_sheet_check_by_vin.*
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * Mode is fixed at construction and kept in arguments; DEFAULT keeps the start screen declared in
 * the VIN graph.
 */
class CheckByVinBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_check_by_vin) {

    /**
     * Storing mode in arguments lets it survive the fragment being recreated through the
     * no-argument constructor.
     */
    constructor(mode: Mode) : this() {
        arguments = bundleOf("mode" to mode)
    }

    /**
     * Read once on first use; missing arguments or a missing key fall back to DEFAULT.
     */
    private val mode by lazy { arguments?.getSerializable("mode") as Mode? ?: Mode.DEFAULT }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_back.setOnClickListener {
            val vinNavHostFragment = childFragmentManager.findFragmentById(R.id.vin_nav_host_fragment) as NavHostFragment

            // Go back inside the VIN graph; at its first screen close the sheet instead
            if (vinNavHostFragment.navController.currentBackStack.value.size > 2) {
                // The back stack holds the graph's own entry plus the start screen, so more than
                // two entries means a screen sits above the start.
                vinNavHostFragment.navController.navigateUp()
            } else {
                this.dismiss()
            }
        }
    }

    enum class Mode {ALL_CAMPAIGNS, DEFAULT}

    override fun onResume() {
        super.onResume()
        val vinNavHostFragment = childFragmentManager.findFragmentById(R.id.vin_nav_host_fragment) as NavHostFragment
        val vinNavGraph = vinNavHostFragment.navController.navInflater.inflate(R.navigation.vin_nav_graph)
        if (mode == Mode.ALL_CAMPAIGNS) vinNavGraph.setStartDestination(R.id.allCampaignsFragment)
        // Assigning a graph resets navigation to its start destination, so each resume restarts
        // the VIN flow.
        vinNavHostFragment.navController.graph = vinNavGraph
    }
}
