/*
 * Closed set of navigation requests: one direction, several directions, back, pop to a destination
 * id, or logout.
 */
package ru.melrelix.android.view.base

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

sealed class NavigationCommand {

    data class ToDirection(val directions: NavDirections) : NavigationCommand()
    class ApplyDirectionsPath(vararg val directions: NavDirections) : NavigationCommand()
    object Back : NavigationCommand()
    data class PopBackStack(@IdRes val id: Int) : NavigationCommand()
    object Logout : NavigationCommand()
}
