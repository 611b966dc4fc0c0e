/*
 * Shows a title and an HTML-formatted text in a bottom sheet. The secondary constructor packs both
 * into the fragment arguments, the lazy properties read them back on first use, and onViewCreated
 * puts them into the inflated binding, which subclasses can reach through the protected field.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetNotificationBinding
import ru.melrelix.android.utils.setHtml
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * A notification's title and text. Both travel in the arguments, so a recreated sheet shows them
 * again.
 */
open class NotificationBottomSheet() : FixedBottomSheetFragment(R.layout.bottom_sheet_notification) {

    constructor(title: String?, text: String?) : this() {
        arguments = bundleOf("title" to title, "text" to text)
    }

    /**
     * Read lazily because the arguments are only set after construction. requireArguments throws
     * if the sheet was made with the no-argument constructor and nothing set arguments.
     */
    private val title by lazy { requireArguments().getString("title") }
    private val text by lazy { requireArguments().getString("text") }

    protected var binding: BottomSheetNotificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNotificationBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleTv?.text = title
        // A missing text is shown as empty.
        binding?.infoTv?.setHtml(text ?: "")
    }
}
