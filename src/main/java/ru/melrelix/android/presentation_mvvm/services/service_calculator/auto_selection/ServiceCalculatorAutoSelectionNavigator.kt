/*
 * Routes the entry into car selection. An empty garage list goes straight to the VIN selection
 * screen, and every other case opens the garage list screen. Its empty layout only hosts this
 * decision, which is made once during setup.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.resources.databinding.FragmentEmptyBinding

class ServiceCalculatorAutoSelectionNavigator :
    BaseNavFragment<FragmentEmptyBinding, EmptyNavViewModel>(
        FragmentEmptyBinding::inflate
    ) {
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentEmptyBinding) {
        super.setupObservables(binding)

        val garageCars = koinContext.getProperty<Any>("GARAGE_CARS") as? List<CarModel>

        // A missing or non-list property is null here, so it opens the list screen, which then
        // offers only the VIN entry.
        if(garageCars?.isEmpty() == true) {
            viewModel.navigate(
                ServiceCalculatorAutoSelectionNavigatorDirections.actionServiceCalculatorAutoSelectionNavigatorToServiceCalculatorAutoSelectionByVinFragment()
            )
        } else viewModel.navigate(
            ServiceCalculatorAutoSelectionNavigatorDirections.actionServiceCalculatorAutoSelectionNavigatorToServiceCalculatorAutoSelectionFragment()
        )
    }

}
