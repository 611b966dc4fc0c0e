/*
 * Shows a bottom sheet whose title view gets the title and whose info view renders the text as
 * HTML. Subclasses reach the same views through the shared binding once the view exists.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetNotificationBinding
import ru.melrelix.android.utils.setHtml
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * A notification's title and text. Both live only in the constructor, so a recreated sheet has
 * nothing to show.
 */
open class NotificationBottomSheet(
    private val title: String? = null,
    private val text: String? = null
) : FixedBottomSheetFragment(R.layout.bottom_sheet_notification) {

    /**
     * Null until onCreateView runs. It is protected so that subclasses can add behaviour to the
     * same views.
     */
    protected var binding: BottomSheetNotificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why it is set in onCreate.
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
        // A null text is shown as an empty HTML body.
        binding?.infoTv?.setHtml(text ?: "")
    }
}
