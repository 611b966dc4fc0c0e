/*
 * Opens a bottom sheet dialog that is already expanded and closes it instead of letting it
 * collapse. onCreateDialog sets up the behavior before the dialog appears. In a show listener, it
 * passes the sheet view to setupWrapContentScreen so subclasses can choose its height.
 */
package ru.melrelix.android.view.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet, который открывается сразу развёрнутым и закрывается при сворачивании.
 */
abstract class FixedBottomSheetFragment(@LayoutRes open val layoutId: Int) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the fragment attaches the returned view itself.
        return layoutInflater.inflate(layoutId, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        fixBottomSheetBehavior(dialog)
        // The height is set only after the dialog is shown. If the sheet view is not found, its
        // height stays unchanged.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { setupWrapContentScreen(bottomSheet) }
        }
        return dialog
    }

    private fun fixBottomSheetBehavior(dialog: BottomSheetDialog) {
        // skipCollapsed makes dragging down hide the sheet rather than stop it halfway.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any change to the collapsed state dismisses the dialog, so the sheet is never
                // left half-open.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dialog.dismiss()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Устанавливаем высоту шита по содержимому (WRAP_CONTENT).
     * Наследники могут переопределить высоту.
     */
    open fun setupWrapContentScreen(bottomSheet: View) {
        // The params are assigned back so the view lays out again with the new height.
        val params = bottomSheet.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = params
    }
}
