/*
 * Opens the dealers map as a Cicerone screen whose createFragment calls
 * DealersOnMapFragment.newInstance with no arguments, so any state must be in place before
 * navigating.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.DealersOnMapFragment

/**
 * The dealers map; what it shows (details of one dealer, choosing mode) comes from Koin
 * properties its callers set before navigating.
 */
object DealersOnMap : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = DealersOnMapFragment.newInstance()
}
