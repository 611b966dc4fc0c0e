/*
 * Navigation screen opening AutoServiceFragment in AUTO_SERVICE mode; it shares that fragment with
 * the maintenance and test-drive screens, which differ only in the mode passed.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.presentation.autoservice.IAutoServiceView
import ru.melrelix.android.view.autoservice.AutoServiceFragment

object WriteAutoService : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = AutoServiceFragment.newInstance(IAutoServiceView.Mode.AUTO_SERVICE)
}
