/*
 * Fullscreen bottom sheet that embeds AutoSelectionByParametersFragment as a child and relays its
 * completion. The header back button just dismisses. When the child reports applied parameters,
 * the sheet dismisses itself and then invokes onParametersApplied.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.by_parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetAutoSelectionByParametersBinding
import ru.melrelix.android.view.base.FullscreenBottomSheet

class AutoSelectionByParametersBottomSheet(private val onParametersApplied: () -> Unit) : FullscreenBottomSheet(R.layout.bottom_sheet_auto_selection_by_parameters) {

    /**
     * The framework recreates fragments through a no-argument constructor; this one supplies a
     * no-op callback, so a recreated sheet notifies nobody.
     */
    constructor() : this({})

    private var binding: BottomSheetAutoSelectionByParametersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAutoSelectionByParametersBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnBack?.setOnClickListener {
            dismiss()
        }

        val autoSelectionFragment = AutoSelectionByParametersFragment.newInstance {
            dismiss()
            onParametersApplied()
        }
        val transaction = childFragmentManager.beginTransaction()
        // If binding is null, nothing is replaced, yet the empty transaction is still committed.
        binding?.fragmentContainerView?.let {
            transaction.replace(it.id, autoSelectionFragment)
        }
        // commit is asynchronous; the child fragment is attached on a later pass.
        transaction.commit()
    }
}
