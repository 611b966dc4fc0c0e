/*
 * Shows a full-screen prompt with two buttons: one runs the caller's action and then closes, the
 * other only closes.
 */
package ru.melrelix.android.presentation_mvvm.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.melrelix.android.databinding.FragmentPromptFillProfileBinding

/**
 * Asks the user to fill in the profile; the button hands over to [onFill]. The lambda lives only
 * in the constructor, so a dialog recreated by the system cannot get it back.
 */
class PromptFillProfile(private val onFill: () -> Unit) : DialogFragment() {

    /**
     * No-argument constructor for the system to use when it restores the fragment. It installs a
     * callback that does nothing, so the fill button then only dismisses.
     */
    constructor() : this({})

    private var binding: FragmentPromptFillProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the dialog is created to take effect; it gives the full-screen theme
        // without a title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromptFillProfileBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnGoToProfile?.setOnClickListener {
            // The callback runs first, then the dialog closes.
            onFill()
            dismiss()
        }
        binding?.btnClose?.setOnClickListener { dismiss() }
    }
}
