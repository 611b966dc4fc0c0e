/*
 * Singleton navigation screen that opens a new TutorialFragment, constructed without arguments, on
 * each createFragment call.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.tutorial.TutorialFragment

object Tutorial : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = TutorialFragment()
}
