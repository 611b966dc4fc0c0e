/*
 * Acts as a routing screen with an empty layout. It picks the first car-selection screen as soon
 * as its observables are set up. An empty garage list goes straight to VIN selection; any other
 * case goes to the car list.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.resources.databinding.FragmentEmptyBinding

class AutoSelectionNavigator :
    BaseNavFragment<FragmentEmptyBinding, EmptyNavViewModel>(FragmentEmptyBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentEmptyBinding) {
        super.setupObservables(binding)
        val cars = getKoinContext().getProperty<Any>("GARAGE_CARS") as? List<*>
        // A null here means the property is absent or not a List. That case falls to the else
        // branch, so only a present, empty list skips the car list.
        if (cars != null && cars.isEmpty()) {
            viewModel.navigate(
                AutoSelectionNavigatorDirections.actionAutoSelectionNavigatorToAutoSelectionByVinFragment()
            )
        } else {
            viewModel.navigate(
                AutoSelectionNavigatorDirections.actionAutoSelectionNavigatorToAutoSelectionFragment()
            )
        }
    }
}
