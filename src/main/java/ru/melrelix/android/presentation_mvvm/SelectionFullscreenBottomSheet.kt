/*
 * Shows a fullscreen list of labelled items under a title. Tapping a row passes that row's value
 * to the callback and then closes the sheet, and the back button only closes it. The items, title
 * and callback live only in constructor properties, not in arguments.
 */
package ru.melrelix.android.presentation_mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.Pair
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetSelectionBinding
import ru.melrelix.android.view.base.FullscreenBottomSheet

class SelectionFullscreenBottomSheet<T>(
    private val items: List<Pair<T, String>>,
    private val title: String,
    private val needUseArrow: Boolean = false,
    private val onMaintenanceSelected: (item: T) -> Unit
) : FullscreenBottomSheet(R.layout.bottom_sheet_selection) {

    /**
     * This is assigned in onCreateView and accessed with safe calls in onViewCreated.
     */
    private var binding: BottomSheetSelectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectionBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.text = title
        binding?.btnBack?.setOnClickListener { dismiss() }

        binding?.btnBack?.setOnClickListener { dismiss() }

        // The adapter gets the same items and arrow flag, and its row callback runs the caller's
        // callback before dismiss.
        binding?.maintenanceRv?.adapter =
            SelectionRecyclerAdapter(items, needUseArrow) {
                onMaintenanceSelected(it)
                dismiss()
            }
    }
}
