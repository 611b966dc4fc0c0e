/*
 * Singleton navigation screen; createFragment returns a new TestDriveFragment, built directly with
 * no arguments on each call.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.details.TestDriveFragment

object TestDrive: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = TestDriveFragment()
}
