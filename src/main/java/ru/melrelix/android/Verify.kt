/*
 * Navigation screen that creates a fresh FragmentVerify each time the router opens it, ignoring
 * the supplied factory.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.presentation_mvvm.verify.FragmentVerify

object Verify : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = FragmentVerify()
}
