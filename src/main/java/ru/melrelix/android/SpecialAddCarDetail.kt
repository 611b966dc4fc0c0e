/*
 * Singleton navigation screen whose createFragment builds a new AddCarFragment by a direct
 * constructor call, passing no arguments.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.AddCarFragment

object SpecialAddCarDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = AddCarFragment()
}
