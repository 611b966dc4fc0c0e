/*
 * Navigation screen that opens the registration details form, building a new
 * RegistrationDetailsFragment for each navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.auth.RegistrationDetailsFragment

object RegistrationDetails : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationDetailsFragment()
}
