package ru.melrelix.android.presentation_mvvm.services.vin

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import kotlinx.android.synthetic.main.bottom_sheet_check_by_vin.*
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * Mode is fixed at construction; DEFAULT keeps the start screen declared in the VIN graph.
 */
class CheckByVinBottomSheet @JvmOverloads constructor(
    private val mode: Mode = Mode.DEFAULT
) : FullscreenBottomSheet(R.layout.bottom_sheet_check_by_vin) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_back.setOnClickListener {
            // The back queue also holds the graph entry, so a size of two or less means only the
            // first screen is showing.
            val vinNavHostFragment = childFragmentManager.findFragmentById(R.id.vin_nav_host_fragment) as NavHostFragment

            // Go back inside the VIN graph; at its first screen close the sheet instead
            if (vinNavHostFragment.navController.currentBackStack.value.size > 2) {
                vinNavHostFragment.navController.navigateUp()
            } else {
                this.dismiss()
            }
        }
    }

    enum class Mode {ALL_CAMPAIGNS, DEFAULT}

    /**
     * The graph is inflated and set on every resume, so the chosen start screen always applies
     * when the sheet reappears.
     */
    override fun onResume() {
        super.onResume()
        val vinNavHostFragment = childFragmentManager.findFragmentById(R.id.vin_nav_host_fragment) as NavHostFragment
        val vinNavGraph = vinNavHostFragment.navController.navInflater.inflate(R.navigation.vin_nav_graph)
        if (mode == Mode.ALL_CAMPAIGNS) vinNavGraph.setStartDestination(R.id.allCampaignsFragment)
        vinNavHostFragment.navController.graph = vinNavGraph
    }
}
