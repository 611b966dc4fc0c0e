/*
 * Navigation screen for the older registration details form; unlike RegistrationDetails, it builds
 * a new RegistrationDetailsFragmentOld each time.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.auth.RegistrationDetailsFragmentOld

object RegistrationDetailsOld : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment =
        RegistrationDetailsFragmentOld()
}
