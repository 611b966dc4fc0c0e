/*
 * Singleton navigation screen for SpecialOfferDetailFragment; it passes no offer argument, so
 * createFragment builds a bare new instance each time.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.offers.details.SpecialOfferDetailFragment

object SpecialOfferDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = SpecialOfferDetailFragment()
}
