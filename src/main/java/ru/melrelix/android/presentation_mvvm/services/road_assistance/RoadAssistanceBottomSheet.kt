/*
 * Shows the road assistance screen inside a full-screen bottom sheet and closes the sheet when
 * that screen's back action fires.
 */
package ru.melrelix.android.presentation_mvvm.services.road_assistance

import android.os.Bundle
import android.view.View

import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet
import ru.melrelix.android.view.information.roadassistance.RoadAssistanceFragment

class RoadAssistanceBottomSheet : FullscreenBottomSheet(R.layout.bottom_sheet_road_assistance) {
    /**
     * The safe cast skips the wiring if the child fragment is missing or has another type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.fragment_road_assistance) as? RoadAssistanceFragment)
            ?.backClickedAction = {
                dismiss()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
