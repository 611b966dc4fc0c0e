/*
 * Singleton navigation screen that yields a new CarFragment on each createFragment call, carrying
 * no car id or other argument.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.car.CarFragment

object SpecialCarDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CarFragment()
}
