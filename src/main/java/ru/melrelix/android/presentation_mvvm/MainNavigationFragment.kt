/*
 * Binds the bottom navigation bar to the nested host's controller once the layout is up. It also
 * lets other code switch back to the main tab. The view model is a plain EmptyNavViewModel taken
 * from the default factory.
 */
package ru.melrelix.android.presentation_mvvm

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentMainNavigationBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

/**
 * Главный экран: нижняя навигация по вкладкам и nested_nav_host_fragment, в котором они
 * открываются (main_nav_graph).
 */
class MainNavigationFragment : BaseNavFragment<FragmentMainNavigationBinding, EmptyNavViewModel>(
    FragmentMainNavigationBinding::inflate
) {

    /**
     * Resolved on first use from this fragment's own store, so it lives as long as the fragment
     * does.
     */
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * The nested host is inflated with the layout, so its controller exists by now; each menu
     * item opens the destination with its id.
     */
    override fun setupObservables(binding: FragmentMainNavigationBinding) {
        super.setupObservables(binding)
        // The cast throws ClassCastException if nested_nav_host_fragment in the layout is not a
        // NavHostFragment.
        val navHost = childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHost.navController)
    }

    /**
     * Selects the main tab, as a tap on its item would.
     */
    fun goToMainPage() {
        // Does nothing while binding is null; otherwise the listener installed by
        // setupWithNavController performs the navigation.
        binding?.bottomNavigation?.selectedItemId = R.id.mainDestination
    }
}
