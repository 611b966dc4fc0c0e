/*
 * Opens the car card as a Cicerone screen calling MyCarDetailFragment.newInstance with nothing, so
 * CHOSEN_CAR must be set first; being a class, callers create one instance per navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.detail.MyCarDetailFragment

/**
 * Карточка автомобиля; the car is read from the Koin property CHOSEN_CAR, so the screen takes no arguments.
 */
class MyCarDetail : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = MyCarDetailFragment.newInstance()
}
