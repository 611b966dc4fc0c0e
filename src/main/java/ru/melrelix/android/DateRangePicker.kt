/*
 * Opens the date range picker of the costs package as an argument-free Cicerone screen, building a
 * new DateRangePickerFragment and ignoring the factory.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.costs.daterangepicker.DateRangePickerFragment

object DateRangePicker : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = DateRangePickerFragment()
}
