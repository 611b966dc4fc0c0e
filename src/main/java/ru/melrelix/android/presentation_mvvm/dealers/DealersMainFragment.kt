/*
 * Hosts a dealer map as a child fragment below a search bar, a favourite toggle and a back button,
 * and passes user input on to the map. Navigation args set the initial favourite icon and
 * configure the map. Typed text reaches the map on each edit. Focusing the field starts search
 * mode, and cancelSearch ends it, whether from the cancel button or from the map's callback for a
 * dealer chosen by search.
 */
package ru.melrelix.android.presentation_mvvm.dealers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentDealersMainBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.dealers.map.DealersMapFragment
import ru.melrelix.android.utils.hideKeyboard

class DealersMainFragment :
    BaseNavFragment<FragmentDealersMainBinding, EmptyNavViewModel>(FragmentDealersMainBinding::inflate) {

    private val args: DealersMainFragmentArgs by navArgs()

    /**
     * Created on first access, scoped to this fragment; viewModel only returns it.
     */
    private val emptyNavViewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override val viewModel: EmptyNavViewModel get() = emptyNavViewModel

    private var dealersMapFragment: DealersMapFragment? = null

    override fun setupObservables(binding: FragmentDealersMainBinding) {
        super.setupObservables(binding)

        resolveFavoriteIcon(binding, args.favoriteFilterEnabled)

        // Each call to setupObservables builds a new map from the nav args and replaces whatever
        // is in the container.
        dealersMapFragment = DealersMapFragment(
            selectedDealer = args.selectedDealer,
            favoriteFilterEnabled = args.favoriteFilterEnabled
        )
        // A dealer picked from search results closes the search UI just as the cancel button does.
        dealersMapFragment?.setOnDealerSelectedBySearchAction(::cancelSearch)

        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.dealersMapFragment.id, dealersMapFragment!!)
        fragmentTransaction.commit()

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires for the setText("") in cancelSearch, so the map receives an empty query
            // then too.
            override fun afterTextChanged(s: Editable?) {
                dealersMapFragment?.onEnterSearchString(s.toString())
            }
        })

        binding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackAnalyticEvent("DEALERSEARCH_SEARCH_BYSTRING")
                // Gaining focus sends an empty query before any typing.
                dealersMapFragment?.onEnterSearchString("")

                binding.btnCancelSearch.visibility = View.VISIBLE
                binding.searchIv.setImageResource(R.drawable.ic_search_active)
            }
        }

        binding.btnCancelSearch.setOnClickListener {
            cancelSearch()
        }

        binding.btnFavorite.setOnClickListener {
            // The map holds the favourite flag and returns its new value. With no map, the icon
            // shows unchecked.
            resolveFavoriteIcon(binding, dealersMapFragment?.changeFavoriteFilterEnabled() ?: false)
        }

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
    }

    private fun resolveFavoriteIcon(
        binding: FragmentDealersMainBinding,
        isFavoriteFilterEnabled: Boolean
    ) {
        if (isFavoriteFilterEnabled) {
            binding.btnFavorite.setImageResource(R.drawable.ic_favourite_dealer_checked)
        } else {
            binding.btnFavorite.setImageResource(R.drawable.ic_favourite_dealer_unchecked)
        }
    }

    fun cancelSearch() {
        hideKeyboard()

        // If binding is null, only the keyboard and the map are affected.
        binding?.apply {
            btnCancelSearch.visibility = View.GONE
            searchEdit.setText("")
            searchEdit.clearFocus()
            searchIv.setImageResource(R.drawable.ic_search)
        }

        dealersMapFragment?.onExitSearch()
    }
}
