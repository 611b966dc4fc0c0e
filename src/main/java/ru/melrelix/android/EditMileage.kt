/*
 * Opens mileage editing as a Cicerone screen that hands EditMileageFragment no arguments, so
 * CHOSEN_CAR must hold the car before navigation; each navigation builds a new fragment.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.detail.mileage.EditMileageFragment

/**
 * Изменение пробега; the car is read from the Koin property CHOSEN_CAR.
 */
object EditMileage : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = EditMileageFragment()
}
