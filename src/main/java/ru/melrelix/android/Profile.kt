/*
 * Navigation screen that shows the profile, building a new ProfileFragment on each navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.profile.ProfileFragment

object Profile : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ProfileFragment()
}
