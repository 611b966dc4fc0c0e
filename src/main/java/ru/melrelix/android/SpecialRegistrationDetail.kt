/*
 * Singleton screen that opens RegistrationFragment in RegPresenter.Mode.REGISTER;
 * SpecialChangePasswordDetail uses the same fragment with RESET, and only the mode differs between
 * the two screens.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.auth.RegPresenter
import ru.melrelix.android.view.auth.RegistrationFragment

object SpecialRegistrationDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationFragment.newInstance(RegPresenter.Mode.REGISTER)
}
