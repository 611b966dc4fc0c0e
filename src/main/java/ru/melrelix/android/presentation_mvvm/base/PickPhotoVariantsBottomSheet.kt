/*
 * Bottom sheet that offers gallery, camera and an optional delete action for a photo. Each button
 * runs its callback and then closes the sheet, and cancel only closes it. The callbacks come
 * through the constructor and are kept as fields.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ru.melrelix.android.R
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class PickPhotoVariantsBottomSheet(
    private val onGalleryAction: () -> Unit,
    private val onCameraAction: () -> Unit,
    private val onDeleteAction: (() -> Unit)?
) : FixedBottomSheetFragment(R.layout.bottom_sheet_pick_photo_variants) {

    /**
     * The framework uses this constructor when it rebuilds the fragment. A sheet built this way
     * does nothing but close when a button is tapped, and it shows no delete row.
     */
    constructor() : this({}, {}, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no delete callback, the delete button and its divider line are both hidden.
        if (onDeleteAction == null) {
            requireView().findViewById<TextView>(R.id.btn_delete_photo).visibility = View.GONE
            requireView().findViewById<View>(R.id.line3).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.btn_gallery).setOnClickListener {
            onGalleryAction.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_camera).setOnClickListener {
            onCameraAction.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_delete_photo).setOnClickListener {
            // Stays null-safe because this listener is attached even when the button is hidden.
            onDeleteAction?.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
