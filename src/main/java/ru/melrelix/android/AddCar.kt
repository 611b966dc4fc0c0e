/*
 * Cicerone screen that carries an optional VIN, model id and year into the constructor of
 * AddCarFragment.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.add_car.AddCarFragment

/**
 * Every argument defaults to null, so AddCar() opens the fragment with all three values null.
 */
class AddCar(val vin: String? = null, val modelId: Int? = null, val year: Int? = null) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = AddCarFragment(vin, modelId, year)

}
