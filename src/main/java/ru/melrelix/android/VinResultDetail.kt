/*
 * Navigation screen with no arguments that builds a new GetResultFragment on each request, without
 * using the factory parameter.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.view.vin.states.GetResultFragment

object VinResultDetail : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = GetResultFragment()
}
