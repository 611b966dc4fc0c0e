/*
 * Cicerone navigation screen object whose createFragment builds a new AboutAppFragment each time
 * the router shows it.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.information.aboutapp.AboutAppFragment

object AboutApp : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = AboutAppFragment()
}
