/*
 * Singleton navigation screen for CallbackResultFragment; each createFragment call constructs a
 * new instance with no arguments and does not use the factory parameter.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.details.CallbackResultFragment

object SpecialCallbackResultDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CallbackResultFragment()
}
