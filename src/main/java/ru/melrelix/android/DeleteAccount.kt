/*
 * Opens account deletion as a Cicerone screen; it passes nothing to DeleteAccountFragment and
 * ignores the factory, so the fragment gets no arguments from navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.delete_account.DeleteAccountFragment

/**
 * Confirmation of the account deletion; a new fragment each time.
 */
object DeleteAccount : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = DeleteAccountFragment()
}
