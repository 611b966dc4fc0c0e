/*
 * Singleton navigation screen that builds a new SplashFragment, with no arguments, whenever the
 * router calls createFragment.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.splash.SplashFragment

object Splash : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = SplashFragment()
}
