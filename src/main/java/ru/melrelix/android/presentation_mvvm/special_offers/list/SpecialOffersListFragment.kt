/*
 * Shows the special offers passed in through navigation arguments as a list, opens a details
 * bottom sheet for a tapped offer and sends the back button to the view model's navigateBack.
 * setupObservables wires both listeners and builds the adapter once from the arguments.
 */
package ru.melrelix.android.presentation_mvvm.special_offers.list

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.databinding.FragmentSpecialOffersListBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.special_offers.details.SpecialOfferDetailsBottomSheet

class SpecialOffersListFragment :
    BaseNavFragment<FragmentSpecialOffersListBinding, EmptyNavViewModel>(FragmentSpecialOffersListBinding::inflate) {
    /**
     * Built from the default factory on first access, taken from a ViewModelProvider.
     */
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Read from the fragment's navigation arguments on first access, which here is inside
     * setupObservables.
     */
    private val args: SpecialOffersListFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentSpecialOffersListBinding) {
        super.setupObservables(binding)
        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }
        // orEmpty turns a missing offers array into an empty list, so the screen shows no rows
        // instead of failing.
        binding.specialOffersRv.adapter = SpecialOffersRecyclerAdapter(args.specialOffers.orEmpty().toList()) {
            // Each tap builds a new sheet for that offer and shows it in the child fragment
            // manager under the same fixed tag.
            SpecialOfferDetailsBottomSheet(
                it
            ).show(childFragmentManager, "SpecialOffersListFragment")
        }
    }
}
