/*
 * Shows the reserved and the general point counts in two labels, fed from a state flow of a view
 * model scoped to this screen; toolbar navigation leaves through the router.
 */
package ru.melrelix.android.presentation_mvvm.balance_details_reserved

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melrelix.android.databinding.FragmentBalanceDetailsReservedBinding
import ru.melrelix.android.view.base.BaseRouteFragment

class BalanceDetailsReservedFragment: BaseRouteFragment<FragmentBalanceDetailsReservedBinding, BalanceDetailsViewModel>(
    FragmentBalanceDetailsReservedBinding::inflate
) {

    override val viewModel: BalanceDetailsViewModel by lazy {
        // Scoped to this fragment rather than to a parent, so each instance of this screen gets
        // its own view model.
        ViewModelProvider(this, defaultViewModelProviderFactory)[BalanceDetailsViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentBalanceDetailsReservedBinding) {

        super.setupObservables(binding)

        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }

        val uiState = viewModel.uiState

        // Collects while the fragment's view scope is alive; each new state rewrites both labels.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // StateFlow emits its current value first, so both labels read 0 points until a loaded
            // state arrives.
            uiState.collect { state ->
                binding.tvArigatoReserved.text = "${state.reservedPoints} Аригато-Баллов"
                binding.tvArigatoAllowed.text = "${state.points} Аригато-Баллов"
            }
        }
    }
}
