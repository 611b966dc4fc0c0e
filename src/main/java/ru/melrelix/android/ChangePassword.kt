/*
 * Cicerone screen object whose createFragment returns a new ChangePasswordFragment built with its
 * no-argument constructor each time.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.profile.changepassword.ChangePasswordFragment

object ChangePassword : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ChangePasswordFragment()
}
