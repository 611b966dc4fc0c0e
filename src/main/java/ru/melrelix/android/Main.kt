package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.MainNavigationFragment

/**
 * The main screen with the bottom navigation; every call returns a new fragment.
 */
object Main : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = MainNavigationFragment()
}
