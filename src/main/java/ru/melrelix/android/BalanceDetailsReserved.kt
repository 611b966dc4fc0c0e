/*
 * Cicerone screen object whose createFragment returns a new BalanceDetailsReservedFragment, so
 * each navigation to it gets its own fresh instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.balance_details_reserved.BalanceDetailsReservedFragment

object BalanceDetailsReserved : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = BalanceDetailsReservedFragment()
}
