/*
 * Shows the last screen of the service calculator, whose close button ends the calculator through
 * ServiceCalculatorMainBottomSheet; the view model is created lazily from the fragment's default
 * factory.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.result

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentServiceCalculatorResultBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.services.service_calculator.ServiceCalculatorMainBottomSheet

class ServiceCalculatorResultFragment :
    BaseNavFragment<FragmentServiceCalculatorResultBinding, EmptyNavViewModel>(
        FragmentServiceCalculatorResultBinding::inflate
    ) {

    override val viewModel: EmptyNavViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }

    override fun setupObservables(binding: FragmentServiceCalculatorResultBinding) {
        // Runs the base class setup first, then adds this screen's listener.
        super.setupObservables(binding)

        // Static-style call, so the fragment needs no reference to the sheet.
        binding.btnClose.setOnClickListener { ServiceCalculatorMainBottomSheet.close() }
    }
}
