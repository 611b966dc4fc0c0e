/*
 * A full-screen sheet that lists maintenance items. Picking one passes it to the caller's callback
 * and closes the sheet; the back image closes it without a choice.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.regulatory_maintenance

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarMaintenanceItem
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * The items and the callback exist only as constructor fields, not in the arguments, so only an
 * instance built with this constructor has them.
 */
class SelectMaintenanceBottomSheet(private val items: List<CarMaintenanceItem>,
                                   private val onMaintenanceSelected: (item: CarMaintenanceItem) -> Unit) :
    FullscreenBottomSheet(R.layout.bottom_sheet_select_maintenance) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.maintenance_rv).adapter = MaintenanceSelectionRecyclerAdapter(items) {
            // The callback runs before dismiss, so the caller receives the item while the sheet is
            // still showing.
            onMaintenanceSelected.invoke(it)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
