/*
 * Singleton navigation screen; each createFragment call returns a new ResultFragment built with no
 * arguments and without the factory.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.details.ResultFragment

object SpecialResultDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ResultFragment()
}
