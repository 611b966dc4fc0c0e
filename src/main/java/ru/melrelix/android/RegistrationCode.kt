/*
 * Navigation screen that opens the registration code step with a new RegistrationCodeFragment on
 * each navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.registration_code.RegistrationCodeFragment

object RegistrationCode : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationCodeFragment()
}
