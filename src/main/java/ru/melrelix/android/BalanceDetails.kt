/*
 * Cicerone screen object whose createFragment returns a new BalanceDetailsFragment, so each
 * navigation to it gets a fresh instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsFragment

object BalanceDetails : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = BalanceDetailsFragment()
}
