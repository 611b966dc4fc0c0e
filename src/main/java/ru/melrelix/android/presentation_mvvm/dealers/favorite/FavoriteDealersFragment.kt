/*
 * Lists the user's favorite dealers and forwards user actions to FavoriteDealersViewModel. In
 * setupObservables the adapter is attached, favoriteDealers fills the list, and
 * isFavoriteDealersEmpty swaps between the list and a placeholder with a map button. Star taps and
 * row taps come back from the adapter through two lambdas, and each onResume asks the view model
 * to reload the favorites.
 */
package ru.melrelix.android.presentation_mvvm.dealers.favorite

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentFavoriteDealersBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class FavoriteDealersFragment :
    BaseNavFragment<FragmentFavoriteDealersBinding, FavoriteDealersViewModel>(
        FragmentFavoriteDealersBinding::inflate
    ) {

    /**
     * Built once on first use from the fragment's default factory; viewModel returns this same
     * instance every time.
     */
    private val viewModelLazy: FavoriteDealersViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(FavoriteDealersViewModel::class.java)
    }

    /**
     * Created together with the fragment, before any view exists; the lambdas read viewModel only
     * when a row is tapped.
     */
    private val favoriteDealersRecyclerAdapter =
        FavoriteDealersRecyclerAdapter(
            { dealer ->
                if (dealer.isFavorite!!) {
                    viewModel.addDealerToFavorite(dealer)
                } else {
                    viewModel.removeDealerFromFavorite(dealer)
                }
            },
            { dealer ->
                viewModel.navigate(
                    FavoriteDealersFragmentDirections
                        .actionFavoriteDealersFragmentToDealersMainFragment()
                        .setSelectedDealer(dealer)
                        .setFavoriteFilterEnabled(true)
                )
            }
        )

    override val viewModel: FavoriteDealersViewModel
        get() = viewModelLazy

    override fun setupObservables(binding: FragmentFavoriteDealersBinding) {
        super.setupObservables(binding)

        binding.favoriteDealersRv.adapter = favoriteDealersRecyclerAdapter
        viewModel.rememberFavoriteDealersRecyclerView(
            binding.favoriteDealersRv
        )

        viewModel.favoriteDealers.observe(viewLifecycleOwner) {
            favoriteDealersRecyclerAdapter.submitList(it)
            // Rebinds every row even when the diff, which compares dealers with ==, finds no
            // change, as after a flag was flipped on the same Dealer object.
            favoriteDealersRecyclerAdapter.notifyDataSetChanged()
        }

        viewModel.isFavoriteDealersEmpty.observe(viewLifecycleOwner) {
            if (it) {
                binding.noFavoriteDealersPlaceholder.root.visibility = VISIBLE
                binding.btnShowOnMap.visibility = VISIBLE
                binding.favoriteDealersRv.visibility = GONE
            } else {
                binding.noFavoriteDealersPlaceholder.root.visibility = GONE
                binding.btnShowOnMap.visibility = GONE
                binding.favoriteDealersRv.visibility = VISIBLE
            }
        }

        binding.btnShowOnMap.setOnClickListener {
            viewModel.navigate(
                FavoriteDealersFragmentDirections
                    .actionFavoriteDealersFragmentToDealersMainFragment()
            )
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so changes made elsewhere reach favoriteDealers and
        // its observers.
        viewModel.refreshFavoriteDealers()
    }
}
