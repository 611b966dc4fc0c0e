/*
 * Screen where the user picks a country before picking a city. Each country button navigates to
 * the city screen, passing its CountryVariant as a navigation argument, and the back button
 * returns to the previous screen. The fragment uses an EmptyNavViewModel only to issue these
 * navigation calls.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentSelectCountryLocationBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.view.auth.CountryVariant

class SelectCountryLocation : BaseNavFragment<FragmentSelectCountryLocationBinding, EmptyNavViewModel>(
    FragmentSelectCountryLocationBinding::inflate
) {


    /**
     * The lazy block resolves the view model on first use, through this fragment's default factory
     * and scoped to this fragment.
     */
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }


    override fun setupObservables(binding: FragmentSelectCountryLocationBinding) {
        super.setupObservables(binding)

        // The two country handlers differ only in the CountryVariant set on the same action to the
        // city screen.
        binding.rus.setOnClickListener {
            viewModel.navigate(
                SelectCountryLocationDirections.actionSelectCountryLocationToSelectCityFragment()
                    .setCountryVariant(CountryVariant.RUS)
            )
        }

        binding.by.setOnClickListener {
            viewModel.navigate(
                SelectCountryLocationDirections.actionSelectCountryLocationToSelectCityFragment()
                    .setCountryVariant(CountryVariant.BY)
            )
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }
    }
}
