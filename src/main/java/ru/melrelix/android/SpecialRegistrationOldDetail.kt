/*
 * Singleton navigation screen that opens RegistrationFragmentOld through its no-argument
 * constructor, unlike the mode-based RegistrationFragment screens.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.auth.RegistrationFragmentOld

object SpecialRegistrationOldDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationFragmentOld()
}
