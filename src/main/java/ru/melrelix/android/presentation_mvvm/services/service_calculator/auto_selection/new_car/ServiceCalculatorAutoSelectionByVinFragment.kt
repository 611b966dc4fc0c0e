/*
 * Screen where the user types a VIN and can continue only once the text has a valid shape. After
 * each text change the continue button is enabled or disabled. A click passes the text to the view
 * model, which looks up the car and navigates.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car

import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern

import ru.melrelix.android.databinding.FragmentServiceCalculatorAutoSelectionByVinBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class ServiceCalculatorAutoSelectionByVinFragment :
    BaseNavFragment<FragmentServiceCalculatorAutoSelectionByVinBinding, ServiceCalculatorAutoSelectionByVinViewModel>(
        bindingFactory = FragmentServiceCalculatorAutoSelectionByVinBinding::inflate
    ) {

    override val viewModel: ServiceCalculatorAutoSelectionByVinViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCalculatorAutoSelectionByVinViewModel::class.java]
    }

    /**
     * matches() needs the whole text to fit, so exactly 17 digits or uppercase Latin letters; a
     * 16-character or lowercase entry keeps the button disabled.
     */
    private val vinPattern = Pattern.compile("[0-9A-Z]{17}")

    override fun setupObservables(binding: FragmentServiceCalculatorAutoSelectionByVinBinding) {
        super.setupObservables(binding)

        binding.vinEdit.doAfterTextChanged {
            binding.btnContinue.isEnabled = vinPattern.matcher(binding.vinEdit.text).matches()
        }

        binding.btnContinue.setOnClickListener {
            viewModel.findVin(binding.vinEdit.text)
        }
    }
}
