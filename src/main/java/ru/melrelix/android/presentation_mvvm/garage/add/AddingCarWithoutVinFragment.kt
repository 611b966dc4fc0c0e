/*
 * Shows a screen where the user picks a car model title from the car types in the navigation
 * argument, and hands that argument on to the view model with the chosen title. The add button's
 * state follows whether the field is filled.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.databinding.FragmentAddingCarWithoutVinBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class AddingCarWithoutVinFragment : BaseNavFragment<FragmentAddingCarWithoutVinBinding, AddingCarWithoutVinViewModel>(FragmentAddingCarWithoutVinBinding::inflate) {

    override val viewModel: AddingCarWithoutVinViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[AddingCarWithoutVinViewModel::class.java]
    }

    private val args: AddingCarWithoutVinFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentAddingCarWithoutVinBinding) {
        super.setupObservables(binding)
        // Car types whose title is null are dropped, and a missing argument or car type list gives
        // an empty option list.
        binding.modelEdit.setOptions(args.carDetailsData?.carTypes?.mapNotNull { value -> value.title?.let { Pair(it, null) } } ?: emptyList())
        binding.modelEdit.doAfterTextChanged {
            binding.addBtn.isEnabled = binding.modelEdit.isFilled()
        }
        // Nothing happens on click if the argument holds no car details data. Otherwise the copy
        // keeps every other field and only replaces selectedTitle.
        binding.addBtn.setOnClickListener {
            args.carDetailsData?.let { carDetailsData ->
                viewModel.onAddBtnClicked(carDetailsData.copy(selectedTitle = binding.modelEdit.text))
            }
        }
        binding.btnBack.setOnClickListener {
            viewModel.onButtonBackClicked()
        }
    }
}
