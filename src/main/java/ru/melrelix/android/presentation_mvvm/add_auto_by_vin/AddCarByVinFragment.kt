/*
 * Screen where the user types a VIN. The back arrow leaves through the router, and the "not
 * remember" button opens the AddCar route with no prefilled data. The add button passes the field
 * text to the view model, which does all checking and lookup.
 */
package ru.melrelix.android.presentation_mvvm.add_auto_by_vin

import ru.melrelix.android.AddCar
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentAddAutoByVinBinding
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.lazyViewModel

class AddCarByVinFragment : BaseRouteFragment<FragmentAddAutoByVinBinding, AddCarByVinViewModel>(FragmentAddAutoByVinBinding::inflate) {
    override val viewModel: AddCarByVinViewModel by lazyViewModel()
    override fun setupObservables(binding: FragmentAddAutoByVinBinding) {
        super.setupObservables(binding)
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.tvDesc.setText(R.string.input_vin)
        binding.mbNotRememberVin.setOnClickListener {
            router.navigateTo(AddCar())
        }
        binding.bAdd.setOnClickListener {
            // The text may be null. onVinEntered handles null the same as blank text and shows a
            // message without calling the API.
            viewModel.onVinEntered(binding.etVin.text?.toString())
        }
    }
}
