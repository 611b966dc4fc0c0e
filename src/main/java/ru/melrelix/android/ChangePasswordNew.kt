/*
 * Cicerone screen that opens ChangePasswordFragment with the argument true, unlike ChangePassword,
 * which uses the no-argument constructor.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.profile.changepassword.ChangePasswordFragment

object ChangePasswordNew : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ChangePasswordFragment(true)
}
