/*
 * Shows the accrual page of the balance screen, using the parent fragment's
 * BalanceDetailsViewModel. setupObservables passes the list view to the view model and attaches a
 * PointsAddAdapter. It then observes replenishmentCertificates and updates the list and its empty
 * message on each emission.
 */
package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentRvBinding
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsViewModel
import ru.melrelix.android.view.base.BaseRouteFragment

class PointsAddFragment : BaseRouteFragment<FragmentRvBinding, BalanceDetailsViewModel>(FragmentRvBinding::inflate) {

    /**
     * The balance screen's own view model, looked up from it, so a page the system recreates
     * shares it too.
     */
    override val viewModel: BalanceDetailsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[BalanceDetailsViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentRvBinding) {
        super.setupObservables(binding)

        val recyclerView = binding.rv
        val pointsAddAdapter = PointsAddAdapter()

        viewModel.rememberReplenishmentRecyclerView(recyclerView)

        binding.tvOnItemsEmpty.setText("Информация по пополнениям отсутствует")
        binding.rv.adapter = pointsAddAdapter
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed,
        // so the binding is not touched after that.
        viewModel.replenishmentCertificates.observe(viewLifecycleOwner) { certificateRefills ->
            binding.tvOnItemsEmpty.isVisible = certificateRefills.isNullOrEmpty()
            pointsAddAdapter.submitList(certificateRefills)
            pointsAddAdapter.notifyDataSetChanged()
        }
    }
}
