/*
 * Opens the service book as a Cicerone screen that passes carId straight to the
 * ElectronicServiceBookFragment constructor; as a data class it equals another screen for the same
 * car.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.compose_core.presentation.service_book.ElectronicServiceBookFragment

/**
 * Электронная сервисная книжка автомобиля carId.
 */
data class ElectronicServiceBook(val carId: Int) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ElectronicServiceBookFragment(carId)
}
