/*
 * Shows loyalty point details: an embedded points summary fragment at the top and two lists,
 * replenishments and expenses, switched by a radio group. The view model supplies each list as
 * LiveData. Every emission is mapped to the shared point model and pushed into that list's
 * adapter. Tapping an item in either adapter navigates, through the view model, to the same
 * action-details destination with that item. Each RecyclerView is handed to the view model after
 * its adapter is set.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points.details

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentArigatoPointsDetailsBinding
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.presentation_mvvm.arigato_points.ArigatoPointsFragment
import ru.melrelix.android.presentation_mvvm.arigato_points.toPointModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class ArigatoPointsDetailsFragment :
    BaseNavFragment<FragmentArigatoPointsDetailsBinding, ArigatoPointsDetailsViewModel>(
        FragmentArigatoPointsDetailsBinding::inflate,
    ) {

    /**
     * The instance is obtained through a ViewModelProvider with the default factory, so it is
     * held in this fragment's ViewModelStore.
     */
    override val viewModel: ArigatoPointsDetailsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(ArigatoPointsDetailsViewModel::class.java)
    }

    /**
     * The clicked item goes straight into the navigation action. expensesAdapter below does the
     * same, so rows from both lists open one details screen.
     */
    private val replenishmentAdapter: PointsActionsAdapter = PointsActionsAdapter {
        viewModel.navigate(
            ArigatoPointsDetailsFragmentDirections
                .actionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment(
                    it
                )
        )
    }
    private val expensesAdapter: PointsActionsAdapter = PointsActionsAdapter {
        viewModel.navigate(
            ArigatoPointsDetailsFragmentDirections
                .actionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment(
                    it
                )
        )
    }

    override fun setupObservables(binding: FragmentArigatoPointsDetailsBinding) {
        super.setupObservables(binding)
        // replace, not add, keeps a single summary fragment in the container if this runs again.
        // It is shown in VALIDITY mode with its main click action turned off.
        childFragmentManager.beginTransaction()
            .replace(
                binding.arigatoPointsFragmentContainer.id,
                ArigatoPointsFragment.newInstance(
                    arigatoPointsFragmentMode = ArigatoPointsFragment.ArigatoPointsFragmentMode.VALIDITY,
                    isMainClickActionEnabled = false
                )
            ).commit()
        // Only the checked list is visible. The shared placeholder follows that list's item count
        // at the moment the tab is switched.
        binding.pointsActivitiesRadio.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.replenishments.id -> {
                    binding.replenishmentsRv.isVisible = true
                    binding.expensesRv.isVisible = false
                    // If the adapter were null, null == 0 is false, so the placeholder would be
                    // hidden.
                    if (binding.replenishmentsRv.adapter?.itemCount == 0) {
                        binding.placeholder.isVisible = true
                    } else {
                        binding.placeholder.isVisible = false
                    }
                }
                binding.expenses.id -> {
                    binding.replenishmentsRv.isVisible = false
                    binding.expensesRv.isVisible = true
                    if (binding.expensesRv.adapter?.itemCount == 0) {
                        binding.placeholder.isVisible = true
                    } else {
                        binding.placeholder.isVisible = false
                    }
                }
            }
        }
        with(binding.replenishmentsRv) {
            setHasFixedSize(false)
            adapter = replenishmentAdapter
            // The view model passes this view to the replenishment SimplePaging, so it must be
            // called after the adapter is set above.
            viewModel.rememberReplenishmentRecyclerView(this)
        }
        with(binding.expensesRv) {
            setHasFixedSize(false)
            adapter = expensesAdapter
            viewModel.rememberExpensesRecyclerView(this)
        }
        // This observer only hides the placeholder, it never shows it. The placeholder appears for
        // an empty list only when the radio listener runs on a tab change.
        viewModel.replenishment.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.placeholder.isVisible = false
            }
            // toPointModel turns both model types into one item type that PointsActionsAdapter
            // accepts. notifyDataSetChanged then redraws every row.
            replenishmentAdapter.submitList(it.map(PointAddingModel::toPointModel))
            replenishmentAdapter.notifyDataSetChanged()
        }
        viewModel.expenses.observe(viewLifecycleOwner) {
            expensesAdapter.submitList(it.map(PointDecreaseModel::toPointModel))
            expensesAdapter.notifyDataSetChanged()
        }
    }
}
