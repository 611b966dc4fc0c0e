/*
 * Bundles an optional Cicerone fragment screen with flags for popping, clearing, replacing or
 * new-root routing, all off by default.
 */
package ru.melrelix.android.view.base

import com.github.terrakok.cicerone.androidx.FragmentScreen

data class RouteInfo(
        val fragmentScreen: FragmentScreen? = null,
        val popBack: Boolean = false,
        val clearBackStack: Boolean = false,
        val replaceScreen: Boolean = false,
        val newRootChain: Boolean = false
)
