/*
 * Wraps start_nav_graph in a NavHostFragment, so navigation inside the root runs through Jetpack
 * Navigation with that graph, while Cicerone only places the host fragment in its container.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The program's root, as the launcher starts it: a fresh start graph whose splash leads to the main
 * screen with a token stored and to sign-in without one; every call returns a new fragment.
 */
object Main : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = NavHostFragment.create(R.navigation.start_nav_graph)
}
