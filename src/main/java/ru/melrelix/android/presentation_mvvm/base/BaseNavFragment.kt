/*
 * Carries out navigation that a view model asks for. Once the view is created, the fragment
 * observes the view model's navigation LiveData, unwraps each event's value and skips nulls, then
 * maps the command to a NavController call. Logout is the exception: it swaps the activity host's
 * graph for the start graph, beginning at phone auth.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import ru.melrelix.android.R
import ru.melrelix.android.view.base.BaseBindingFragment
import ru.melrelix.android.view.base.NavigationCommand

abstract class BaseNavFragment<T : ViewBinding, V : BaseNavViewModel>(
    bindingFactory: (layoutInflater: LayoutInflater) -> T
) :BaseBindingFragment<T, V>(bindingFactory) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // observers don't pile up when the view is recreated.
        viewModel.navigation.observeNonNull(viewLifecycleOwner) {
            it.value?.let(::handleNavigation)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun handleNavigation(navCommand: NavigationCommand) {
        when (navCommand) {
            is NavigationCommand.ToDirection -> {
                findNavController().navigate(navCommand.directions)
            }
            is NavigationCommand.ApplyDirectionsPath -> {
                // Each direction is navigated in turn, so a path of three directions pushes three
                // destinations in that order.
                navCommand.directions.forEach { directions ->
                    findNavController().navigate(directions)
                }
            }
            is NavigationCommand.Back -> {
                findNavController().navigateUp()
            }
            is NavigationCommand.PopBackStack -> {
                // With inclusive set to false, the destination with this id stays on the stack and
                // only the entries above it are popped.
                findNavController().popBackStack(navCommand.id, false)
            }
            is NavigationCommand.Logout -> {
                val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                val navGraph = navController.navInflater.inflate(R.navigation.start_nav_graph)
                navGraph.setStartDestination(R.id.phoneAuthFragment)
                navController.graph = navGraph
            }
        }
    }

    private fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) =
        observe(owner) { it?.let(observer) }
}
