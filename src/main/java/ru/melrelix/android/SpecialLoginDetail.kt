/*
 * Singleton navigation screen; createFragment returns a new PhoneAuthFragment on each call,
 * constructed directly with no arguments.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.auth.PhoneAuthFragment

object SpecialLoginDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = PhoneAuthFragment()
}
