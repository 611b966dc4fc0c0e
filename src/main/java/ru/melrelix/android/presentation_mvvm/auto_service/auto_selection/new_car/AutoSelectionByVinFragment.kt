/*
 * Lets the user type a VIN and enables the continue button only while the text is a well-formed
 * VIN. The "no VIN" and continue clicks go to the view model, which performs the lookup and
 * navigation.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car

import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern

import ru.melrelix.android.databinding.FragmentAutoSelectionByBinBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class AutoSelectionByVinFragment : BaseNavFragment<
        FragmentAutoSelectionByBinBinding,
        AutoSelectionByVinViewModel
        >(
    FragmentAutoSelectionByBinBinding::inflate
) {

    // Created lazily on first access and scoped to this fragment.
    override val viewModel: AutoSelectionByVinViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[AutoSelectionByVinViewModel::class.java]
    }

    // 17 characters: digits and upper-case Latin letters
    private val vinPattern = Pattern.compile("[0-9A-Z]{17}")

    override fun setupObservables(binding: FragmentAutoSelectionByBinBinding) {
        super.setupObservables(binding)

        // Re-checked after every edit. matches() needs the whole text to fit, so 16 characters, a
        // lower-case letter or a trailing space disables the button.
        binding.vinEdit.doAfterTextChanged {
            val matcher = vinPattern.matcher(binding.vinEdit.text)
            binding.btnContinue.isEnabled = matcher.matches()
        }
        binding.haveNotVinBtn.setOnClickListener {
            viewModel.onHaveNotVinClicked()
        }
        binding.btnContinue.setOnClickListener {
            viewModel.findVin(binding.vinEdit.text)
        }
    }
}
