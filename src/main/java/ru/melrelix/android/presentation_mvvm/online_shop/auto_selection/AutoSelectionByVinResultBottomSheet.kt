/*
 * Shows the VIN-request result layout as a full-screen bottom sheet; its only interaction is the
 * back button, which dismisses it.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetAutoSelectionByVinResultBinding
import ru.melrelix.android.view.base.FullscreenBottomSheet

class AutoSelectionByVinResultBottomSheet : FullscreenBottomSheet(R.layout.bottom_sheet_auto_selection_by_vin_result) {

    private var binding: BottomSheetAutoSelectionByVinResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept so onViewCreated can reach the back button; the non-null assertion
        // below holds because it was just assigned.
        binding = BottomSheetAutoSelectionByVinResultBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnBack?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
