/*
 * Lists every car of the lineup received as a navigation argument. Tapping a car logs an analytic
 * event and opens its details, and the back button returns to the previous screen through the view
 * model.
 */
package ru.melrelix.android.presentation_mvvm.lineup.list

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.databinding.FragmentLineupListBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class LineupListFragment:
    BaseNavFragment<FragmentLineupListBinding, EmptyNavViewModel>(FragmentLineupListBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * This holds the lineup array that LineupSmallFragment passes through its navigation action.
     */
    private val args : LineupListFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentLineupListBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }

        // The array is copied into a list because the adapter takes a List. The click lambda uses
        // the same event naming as the pager pages.
        binding.carModelsRv.adapter = LineupRecyclerAdapter(args.lineup.toList()) {
            viewModel.trackAnalyticEvent("NEWMODELS_CARMODEL_" + it.title?.trim())

            val action  = LineupListFragmentDirections.actionLineupListFragmentToCarModelDetailsFragment(it)
            viewModel.navigate(action)
        }

    }
}
