/*
 * Cicerone screen class with no state; every createFragment call yields a new
 * AddingCarDetailsFragment with no arguments.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.garage.add.AddingCarDetailsFragment

class AddingCarDetails : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = AddingCarDetailsFragment()

}
