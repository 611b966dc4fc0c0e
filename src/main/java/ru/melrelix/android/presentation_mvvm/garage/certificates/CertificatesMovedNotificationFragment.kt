/*
 * Shows a full-screen dialog whose two buttons both just dismiss it; nothing is returned to the
 * caller.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.melrelix.android.databinding.DialogFragmentCertificatesMovedNotificationBinding

/**
 * A one-time notice that the certificates have moved to the services section of the main page.
 */
class CertificatesMovedNotificationFragment : DialogFragment() {

    private var binding: DialogFragmentCertificatesMovedNotificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme without a title
        // bar applies to it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCertificatesMovedNotificationBinding.inflate(inflater)
        // The !! cannot fail, because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close and OK behave the same; either one ends the dialog.
        binding?.btnOk?.setOnClickListener { dismiss() }
        binding?.btnClose?.setOnClickListener { dismiss() }
    }
}
