/*
 * Shows a model field whose options are the titles of the car types passed in navigation
 * arguments. The continue button is re-enabled after each edit, and a click resolves the typed
 * title to a car id, saves it as a Koin property, then navigates to the car data screen.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.databinding.FragmentAutoSelectionWithoutVinBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class AutoSelectionWithoutVinFragment :
    BaseNavFragment<FragmentAutoSelectionWithoutVinBinding, EmptyNavViewModel>(
        FragmentAutoSelectionWithoutVinBinding::inflate
    ) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }
    private val args: AutoSelectionWithoutVinFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentAutoSelectionWithoutVinBinding) {
        super.setupObservables(binding)

        // Types with a null title are dropped, and each remaining title is paired with null.
        binding.modelEdit.setOptions(args.carTypes.mapNotNull { carType -> carType.title?.let { it to null } })

        binding.modelEdit.doAfterTextChanged {
            binding.btnContinue.isEnabled = binding.modelEdit.isFilled()
        }

        binding.btnContinue.setOnClickListener {
            val modelName = binding.modelEdit.text
            // An exact title match is required, and with duplicate titles the first one wins.
            val carId = args.carTypes.firstOrNull { it.title == modelName }?.id
            // Text that matches no title leaves carId null, so the click does nothing.
            if (modelName.isNotEmpty() && carId != null) {
                setProperty("CAR_ID_KEY", carId)

                viewModel.navigate(
                    AutoSelectionWithoutVinFragmentDirections
                        .actionAutoSelectionWithoutVinFragmentToCarDataFragment(carId, modelName)
                )
            }
        }
    }
}
