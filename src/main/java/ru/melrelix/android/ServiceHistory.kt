/*
 * Navigation screen keyed by carId, which createFragment hands to
 * CarServiceHistoryFragment.newInstance; because it is a data class, screens with equal carId
 * compare equal.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.detail.service.CarServiceHistoryFragment

data class ServiceHistory(val carId: Int): FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CarServiceHistoryFragment.newInstance(carId)
}
