/*
 * Opens a Cicerone screen that passes its car id to CostsByCategoryFragment.newInstance; as a data
 * class, two screens with the same id compare equal.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.costs.costsbycategory.CostsByCategoryFragment

/**
 * Expenses of one category; a null car id means all the user's cars.
 */
data class CostsByCategory(val carId: Int?) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CostsByCategoryFragment.newInstance(carId)
}
