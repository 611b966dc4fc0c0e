package ru.melrelix.android.presentation_mvvm.garage

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.resources.databinding.FragmentEmptyBinding

class GarageNavigatorFragment :
    BaseNavFragment<FragmentEmptyBinding, GarageNavigatorViewModel>(FragmentEmptyBinding::inflate) {

    /**
     * The view model is built by the default factory and kept in this fragment's own store, so it
     * is not shared with other screens.
     */
    override val viewModel: GarageNavigatorViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[GarageNavigatorViewModel::class.java]
    }

    private val args: GarageNavigatorFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentEmptyBinding) {
        super.setupObservables(binding)
        // A missing property or a value that is not a list yields null here, which falls through
        // to the garage branch.
        val garageCars = getKoinContext().getProperty<Any>("GARAGE_CARS") as? List<*>
        // Only a known, empty list of cars leads to adding a car; otherwise the garage is opened
        if (garageCars?.isEmpty() == true) {
            val directions =
                GarageNavigatorFragmentDirections.actionGarageNavigatorFragmentToAddingCarFragment()
            viewModel.navigate(directions)
        } else {
            // The incoming selected car id is forwarded so the garage can open on that car.
            val directions =
                GarageNavigatorFragmentDirections.actionGarageNavigatorFragmentToGarageFragment()
                    .setSelectedCarId(args.selectedCarId)
            viewModel.navigate(directions)
        }
    }
}
