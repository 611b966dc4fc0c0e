package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import android.view.View
import androidx.lifecycle.ViewModelProvider

import ru.melrelix.android.databinding.FragmentRvBinding
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsViewModel
import ru.melrelix.android.view.base.BaseRouteFragment

/**
 * Shows the expenses list of the shared balance view model; the view model is resolved from the
 * parent balance screen, so the pager and its pages use one instance.
 */
class PointsDecreaseFragment : BaseRouteFragment<FragmentRvBinding, BalanceDetailsViewModel>(
    FragmentRvBinding::inflate
) {

    override val viewModel: BalanceDetailsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[BalanceDetailsViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentRvBinding) {

        super.setupObservables(binding)

        // Hands the list view to the view model before any data arrives, so it can refer to it
        // later.
        viewModel.rememberExpensesRecyclerView(binding.rv)

        val adapter = PointsDecreaseAdapter()

        binding.rv.adapter = adapter

        binding.tvOnItemsEmpty.text = "Информация по расходам отсутствует"

        viewModel.expensesCertificates.observe(viewLifecycleOwner) {

            // A null or empty list shows the placeholder text instead of an empty list.
            binding.tvOnItemsEmpty.setVisibility(
                if (it.isNullOrEmpty()) View.VISIBLE
                else View.GONE
            )

            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }
    }
}
