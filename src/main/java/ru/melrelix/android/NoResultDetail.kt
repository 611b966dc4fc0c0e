/*
 * Navigation screen that shows NoResultFragment, creating a new instance each time; the factory
 * argument is ignored.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.vin.states.NoResultFragment

object NoResultDetail : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = NoResultFragment()
}
