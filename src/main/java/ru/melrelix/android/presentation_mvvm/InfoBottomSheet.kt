/*
 * Displays a title and a description in a bottom sheet. The description is shown either as plain
 * text or as HTML through setHtml with tappable links. The secondary constructor writes all three
 * values into the arguments, and the lazy properties read them back when onViewCreated first uses
 * them.
 */
package ru.melrelix.android.presentation_mvvm

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetInfoBinding
import ru.melrelix.android.utils.setHtml
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * Title and description travel in the arguments, so a recreated sheet shows them again.
 */
class InfoBottomSheet() : FixedBottomSheetFragment(R.layout.bottom_sheet_info) {

    constructor(title: String, description: String, htmlInDescription: Boolean = false) : this() {
        arguments = bundleOf("title" to title, "description" to description, "htmlInDescription" to htmlInDescription)
    }

    /**
     * The empty-string defaults cover missing keys only, and requireArguments still throws when
     * there are no arguments at all.
     */
    private val title by lazy { requireArguments().getString("title", "") }
    private val description by lazy { requireArguments().getString("description", "") }
    /**
     * getBoolean returns false for a missing key, so the default is plain text.
     */
    private val htmlInDescription by lazy { requireArguments().getBoolean("htmlInDescription") }

    /**
     * This is set in onCreateView and read with safe calls afterwards.
     */
    private var binding: BottomSheetInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreate runs before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetInfoBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleTv?.text = title
        if (htmlInDescription) {
            binding?.descriptionTv?.setHtml(description)
            // LinkMovementMethod makes links in the rendered HTML respond to taps, and the
            // plain-text branch leaves the default movement method.
            binding?.descriptionTv?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding?.descriptionTv?.text = description
        }
    }
}
