/*
 * Cicerone screen that passes a nullable car id and VIN, unchanged, to a new CarAddedFragment each
 * time it is shown.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.car_added.CarAddedFragment

class CarAdded(val id: Int?, val vin: String?) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = CarAddedFragment(id, vin)

}
