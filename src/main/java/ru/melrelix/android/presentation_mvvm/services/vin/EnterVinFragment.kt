/*
 * Lets the user type a VIN and sends taps to the view model. Checking passes the text to checkVin,
 * and the other two buttons request navigation to the car-selection and all-campaigns screens.
 * While a load runs, the check button is disabled and its label hidden behind a loader view.
 */
package ru.melrelix.android.presentation_mvvm.services.vin

import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern
import ru.melrelix.android.databinding.FragmentEnterVinBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class EnterVinFragment: BaseNavFragment<FragmentEnterVinBinding, EnterVinViewModel>(FragmentEnterVinBinding::inflate) {
    override val viewModel: EnterVinViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EnterVinViewModel::class.java]
    }

    /**
     * matches() needs the whole text to fit, so 16 or 18 characters, lowercase letters or spaces
     * all keep the check button disabled.
     */
    private val vinPattern = Pattern.compile("[0-9A-Z]{17}")

    override fun setupObservables(binding: FragmentEnterVinBinding) {
        super.setupObservables(binding)
        // Runs after each edit, so the button's enabled state follows the current text.
        binding.vinEdit.doAfterTextChanged {
            val matcher = vinPattern.matcher(binding.vinEdit.text)
            binding.checkVinBtn.isEnabled = matcher.matches()
        }
        binding.checkVinBtn.setOnClickListener {
            viewModel.checkVin(binding.vinEdit.text)
        }
        binding.selectCarBtn.setOnClickListener {
            viewModel.navigate(
                EnterVinFragmentDirections.actionEnterVinFragmentToSelectCarFragment()
            )
        }
        binding.getAllCampaignsBtn.setOnClickListener {
            viewModel.navigate(
                EnterVinFragmentDirections.actionEnterVinFragmentToAllCampaignsFragment()
            )
        }
    }

    override fun showLoading(show: Boolean, binding: FragmentEnterVinBinding) {
        if (show) {
            binding.run {
                checkVinBtn.isEnabled = false
                vinLoaderView.root.visibility = View.VISIBLE
                // A zero horizontal scale hides the label while the button keeps its size, leaving
                // the loader in its place.
                checkVinBtn.textScaleX = 0.0f
            }
        } else {
            binding.run {
                // Ending the load re-enables the button only while the text matches the pattern.
                checkVinBtn.isEnabled = vinPattern.matcher(vinEdit.text).matches()
                vinLoaderView.root.visibility = View.GONE
                checkVinBtn.textScaleX = 1f
            }
        }
        super.showLoading(show, binding)
    }

}
