/*
 * Singleton navigation screen; createFragment returns a fresh CallbackFragment each time, built
 * directly rather than through the supplied FragmentFactory.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.map.details.CallbackFragment

object SpecialCallbackDetail: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CallbackFragment()
}
