/*
 * Opens AutoServiceFragment in MAINTENANCE mode; the same fragment class backs the other write
 * screens, and only this mode argument sets this one apart.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.presentation.autoservice.IAutoServiceView
import ru.melrelix.android.view.autoservice.AutoServiceFragment

object WriteMaintenance : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = AutoServiceFragment.newInstance(IAutoServiceView.Mode.MAINTENANCE)
}
