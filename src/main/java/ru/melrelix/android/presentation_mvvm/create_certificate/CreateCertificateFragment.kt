/*
 * Certificate screen where the user picks a point amount, either by typing it or by dragging a
 * 0–100 slider. Both inputs go to CreateCertificateViewModel. Its uiState flow is then drawn back
 * into the views, and only the control that did not cause the change is updated.
 */
package ru.melrelix.android.presentation_mvvm.create_certificate

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melrelix.android.databinding.FragmentCertificateCreationBinding
import ru.melrelix.android.utils.addTextChangedListener
import ru.melrelix.android.utils.setOnSeekBarChangeListener
import ru.melrelix.android.view.base.BaseRouteFragment

/**
 * Фрагмент оформления сертификата
 */

class CreateCertificateFragment :
    BaseRouteFragment<FragmentCertificateCreationBinding, CreateCertificateViewModel>(
        FragmentCertificateCreationBinding::inflate
    ) {
    override val viewModel by lazy {
        val factory = defaultViewModelProviderFactory
        factory.create(CreateCertificateViewModel::class.java)
    }

    override fun setupObservables(binding: FragmentCertificateCreationBinding) {
        super.setupObservables(binding)
        val uiStateFlow = viewModel.uiState
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and stops writing into this binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            uiStateFlow.collect {
                binding.tvMaxAmount.setText(it.totalUserPoints.toString())
                binding.tvMinAmount.setText("0")
                // The text field is rewritten only for slider-driven changes and the slider only
                // for typed ones, so neither overwrites the control the user is editing.
                if (it.fromSeekBar) {
                    binding.tvSelectedAmount.setText(it.currentAmount.toString())
                } else {
                    // percentProgress is scaled to the slider range: 0.37 becomes 37, and toInt
                    // drops any fraction.
                    binding.seekBar.progress = (it.percentProgress * 100).toInt()
                }
            }
        }
        binding.tvSelectedAmount.editText.addTextChangedListener {
            // Empty or non-numeric text yields null and is ignored, so the view model keeps its
            // last amount.
            val value = it?.toString()?.toIntOrNull()
            if (value != null) {
                viewModel.setPoints(value, fromSeekBar = false)
            }
        }
        // The max of 100 matches the ×100 scaling applied to percentProgress in the collector.
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener { seekValue, fromUser ->
            if (fromUser) {
                // Progress set by the collector arrives with fromUser false and is skipped, so it
                // is not sent back to the view model.
                viewModel.onSliderChanged(seekValue)
            }
        }
        binding.btnSave.setOnClickListener {
            viewModel.onCreateClicked()
        }
        binding.toolbar.setNavigationOnClickListener {
            // Leaves the screen through the router; nothing is sent to the view model.
            router.exit()
        }
    }
}
