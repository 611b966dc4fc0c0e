/*
 * Singleton navigation screen; createFragment constructs a new ContactFragment each time, passing
 * no arguments and leaving the factory unused.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.details.ContactFragment

object SpecialContactDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ContactFragment()
}
