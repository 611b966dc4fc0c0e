/*
 * Shared logic for order result screens. Subclasses supply the texts and the three button actions,
 * and setupObservables binds them to FragmentOrderActionResultBinding. The view model is an
 * EmptyNavViewModel scoped to this fragment.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import ru.melrelix.android.databinding.FragmentOrderActionResultBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

abstract class OrderActionResultFragmentBase : BaseNavFragment<FragmentOrderActionResultBinding, EmptyNavViewModel>(
    FragmentOrderActionResultBinding::inflate
) {
    /**
     * Created on first access through the fragment's default factory, so each fragment instance
     * gets its own.
     */
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    abstract val title: String
    abstract val description: String
    abstract val returnBtnText: String
    abstract fun navigateBack()
    abstract fun onReturnAction()
    abstract fun onReturnToMainAction()

    override fun setupObservables(binding: FragmentOrderActionResultBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener { navigateBack() }

        // Only hides the info line; a non-empty description leaves its visibility as the layout
        // sets it.
        if(description.isEmpty()) {
            binding.infoTv.isVisible = false
        }

        binding.title.text = title
        binding.infoTv.text = description

        binding.returnBtn.text = returnBtnText
        binding.returnBtn.setOnClickListener { onReturnAction() }

        binding.returnMainBtn.setOnClickListener { onReturnToMainAction() }
    }
}
