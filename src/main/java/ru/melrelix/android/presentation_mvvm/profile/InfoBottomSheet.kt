/*
 * Shows a full-screen sheet with a caller-supplied title and text, and closes it when the back
 * image is tapped. Both strings are read from the arguments on first use, inside onViewCreated.
 */
package ru.melrelix.android.presentation_mvvm.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf

import ru.melrelix.android.R
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * Title and text travel in the arguments, so they are restored if the system recreates the
 * fragment.
 */
class InfoBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_info) {

    constructor(title: String, info: String) : this() {
        arguments = bundleOf("title" to title, "info" to info)
    }

    /**
     * Lazy, so the arguments are read only once the view exists. requireArguments throws if the
     * sheet was built with the empty constructor and no arguments were set.
     */
    private val title by lazy { requireArguments().getString("title") }
    private val info by lazy { requireArguments().getString("info") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title_tv).text = title
        requireView().findViewById<TextView>(R.id.info_tv).text = info
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
