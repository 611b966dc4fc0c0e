/*
 * Singleton screen that opens RegistrationFragment in RegPresenter.Mode.RESET;
 * SpecialRegistrationDetail opens the same fragment in REGISTER mode, so only the mode tells them
 * apart.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.auth.RegPresenter
import ru.melrelix.android.view.auth.RegistrationFragment

object SpecialChangePasswordDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationFragment.newInstance(RegPresenter.Mode.RESET)
}
