/*
 * Singleton navigation screen whose createFragment constructs a fresh ServiceFragment with no
 * arguments on each call to it.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.details.ServiceFragment

object SpecialServiceDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ServiceFragment()
}
