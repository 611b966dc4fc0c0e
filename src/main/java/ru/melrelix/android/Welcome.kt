/*
 * Argument-free navigation screen producing a new WelcomeFragment on every createFragment call;
 * the factory is unused.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.view.coupon.WelcomeFragment

object Welcome : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = WelcomeFragment()
}
