/*
 * Singleton navigation screen whose createFragment builds a new SpecialOffersPagerFragment with no
 * arguments on every navigation to it.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.offers.list.SpecialOffersPagerFragment

object SpecialOffers: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = SpecialOffersPagerFragment()
}
