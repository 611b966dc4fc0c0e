/*
 * Opens the VIN check as a Cicerone screen; every navigation builds a fresh VinFragment from no
 * arguments.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.vin.VinFragment

object CheckVinDetail : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = VinFragment()
}
