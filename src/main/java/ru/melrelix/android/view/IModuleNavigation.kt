/*
 * Declares two Cicerone FragmentScreen properties for implementers to supply, plus a shared
 * CLICKED_CAR_KEY string constant.
 */
package ru.melrelix.android.view

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface IModuleNavigation {
    val writeAutoService: FragmentScreen
    val writeMaintenanceFragment: FragmentScreen

    companion object {
        const val CLICKED_CAR_KEY = "CLICKED_CAR_KEY"
    }
}
