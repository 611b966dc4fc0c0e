/*
 * Hosts a nested navigation graph for checking original parts inside a fullscreen bottom sheet,
 * started with the part code given to the constructor. A custom back button walks back through
 * that graph and closes the sheet only from its start screen. A second button opens a fixed page
 * in an external viewer. Both the back handler and onResume look up the child nav host fragment by
 * id, so that fragment must exist in the layout.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.NavHostFragment
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

class CheckOriginalPartsBottomSheet(
    private val partCode: String = ""
) : FullscreenBottomSheet(R.layout.bottom_sheet_check_originals_parts) {

    companion object {
        const val ORIGINAL_PARTS_URL = "https://dealer.example/service/advantages-of-original-parts"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatButton>(R.id.more_about_verification_btn).apply {
            setOnClickListener {
                // If no installed app can handle the view intent, startActivity throws; the
                // exception is only printed, so the tap then does nothing.
                try {
                    val i = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(ORIGINAL_PARTS_URL)
                    }
                    requireContext().startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        view.findViewById<ImageView>(R.id.btn_back).apply {
            setOnClickListener {
                val fragment =
                    childFragmentManager.findFragmentById(R.id.original_parts_nav_host_fragment)
                // The cast fails if no child fragment with this id is found or if it is not a
                // NavHostFragment.
                val navController = (fragment as NavHostFragment).navController

                // Назад по графу, пока в стеке есть экраны кроме стартового, иначе закрыть шторку
                if (navController.currentBackStack.value.size > 2) {
                    navController.navigateUp()
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val fragment =
            childFragmentManager.findFragmentById(R.id.original_parts_nav_host_fragment)
        val navController = (fragment as NavHostFragment).navController

        // setGraph runs on every resume; the first call starts at the start screen with the
        // original partCode, and a later call with the equal graph keeps the back stack.
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.original_parts_nav_graph),
            CheckOriginalPartsFragmentArgs.Builder(partCode).build().toBundle()
        )
    }
}
