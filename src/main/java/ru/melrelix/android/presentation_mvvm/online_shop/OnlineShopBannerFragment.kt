/*
 * Shows a banner card that, when tapped, selects the bottom navigation menu item for
 * onlineShopMainContainerFragment and navigates to it through the activity's nested nav
 * controller. The view model is a placeholder EmptyNavViewModel taken from the fragment's
 * ViewModelProvider.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentBannerOnlineShopBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class OnlineShopBannerFragment :
    BaseNavFragment<FragmentBannerOnlineShopBinding, EmptyNavViewModel>(
        FragmentBannerOnlineShopBinding::inflate
    ) {

    /**
     * Because the delegate is lazy, the view model is created on the first read of viewModel, not
     * when the fragment is constructed.
     */
    private val viewModelDelegate =
        lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }

    override val viewModel: EmptyNavViewModel by viewModelDelegate

    override fun setupObservables(binding: FragmentBannerOnlineShopBinding) {
        // The base setup runs first, and the click listener is added afterwards for this binding.
        super.setupObservables(binding)
        binding.bannerMainCard.setOnClickListener {
            // Both views are looked up at click time, so the click works only while the fragment
            // is attached to its activity.
            val navItem = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .menu.findItem(R.id.onlineShopMainContainerFragment)

            // Requires the activity to host both bottomNavigationView and nested_nav_host_fragment; a
            // missing view throws on click.
            NavigationUI.onNavDestinationSelected(
                navItem, requireActivity().findNavController(
                    R.id.nested_nav_host_fragment
                )
            )
        }
    }
}
