package ru.melrelix.android.presentation_mvvm.services.service_history

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

class ServiceHistoryBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_service_history) {

    constructor(carId: Int?, carTitle: String?, carVin: String?) : this() {
        arguments = bundleOf("carId" to carId, "carTitle" to carTitle, "carVin" to carVin)
    }

    private val carId by lazy { requireArguments().getSerializable("carId") as Int? }
    private val carTitle by lazy { requireArguments().getString("carTitle") }
    private val carVin by lazy { requireArguments().getString("carVin") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the nav host is not found, the back tap is ignored.
        view.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            val navHostFragment =
                (childFragmentManager.findFragmentById(R.id.service_history_nav_host_fragment) as? NavHostFragment)
                    ?: return@setOnClickListener

            // Go back inside the nested graph while there is more than its start screen, otherwise close the sheet
            if (navHostFragment.navController.currentBackStack.value.size > 2)
                navHostFragment.navController.navigateUp() else dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.service_history_nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController

        val navGraph = navController.navInflater.inflate(R.navigation.service_history_nav_graph)

        // Null car fields become -1 and empty strings, because the generated args builder takes
        // non-null values.
        val directions = ServiceHistoryFragmentArgs.Builder(
            carId ?: -1,
            carTitle ?: "",
            carVin ?: "",
        ).build().toBundle()

        // The graph is set on every resume; the first call starts the nested flow at its start
        // screen, and a later call with the equal graph keeps the back stack.
        navController.setGraph(navGraph, directions)
    }
}
