/*
 * Cicerone screen object whose createFragment returns a new ChangeMailFragment, so each navigation
 * gets a fresh instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.change_mail.ChangeMailFragment

object ChangeMail : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = ChangeMailFragment()

}
