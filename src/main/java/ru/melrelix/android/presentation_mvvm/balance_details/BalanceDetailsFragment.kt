/*
 * Shows the balance details screen. The toolbar's back button exits through the router, the offers
 * pager gets tabs built on the child fragment manager, and loyalityPoints values are written into
 * the amount text. Clicking the title navigates to BalanceDetailsReserved. On destroy, the shared
 * ExpandableCardViewManager state is cleared.
 */
package ru.melrelix.android.presentation_mvvm.balance_details

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.melrelix.android.BalanceDetailsReserved
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentBalanceDetailsBinding
import ru.melrelix.android.presentation_mvvm.balance_details.adapter.ViewPagerAdapter
import ru.melrelix.android.presentation_mvvm.base.ExpandableCardViewManager
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.RouteInfo

class BalanceDetailsFragment :
    BaseRouteFragment<FragmentBalanceDetailsBinding, BalanceDetailsViewModel>(
        FragmentBalanceDetailsBinding::inflate
    ) {

    companion object {
        const val CREATE_CERTIFICATE_ACTION = "CREATE_CERTIFICATE_ACTION"
        const val DELETE_CERTIFICATE_ACTION = "DELETE_CERTIFICATE_ACTION"
    }

    /**
     * Passing this scopes the view model to the fragment, so one instance survives configuration
     * changes.
     */
    override val viewModel: BalanceDetailsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(BalanceDetailsViewModel::class.java)
    }

    override fun setupObservables(binding: FragmentBalanceDetailsBinding) {
        super.setupObservables(binding)

        // view!! throws if the fragment's view does not exist yet.
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            router.exit()
        }

        // childFragmentManager keeps the pager's pages owned by this fragment.
        binding.vpOffers.adapter = ViewPagerAdapter(childFragmentManager)
        binding.specialOffersTabs.setupWithViewPager(binding.vpOffers)

        // Collection runs on the view's lifecycle scope, so it stops when the view is destroyed
        // and does not outlive the view binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loyalityPoints.collect {
                binding.tvAmount.text = it.toString()
            }
        }

        binding.tvArigatoNowTitle.setOnClickListener {
            navigate(RouteInfo(BalanceDetailsReserved))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the shared state survives while only the
        // view is torn down.
        ExpandableCardViewManager.clear()
    }
}
