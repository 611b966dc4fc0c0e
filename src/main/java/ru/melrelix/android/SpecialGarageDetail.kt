/*
 * Singleton navigation screen that opens GarageFragmentOld, building a new instance with no
 * arguments on every createFragment call.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.GarageFragmentOld

object SpecialGarageDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = GarageFragmentOld()
}
