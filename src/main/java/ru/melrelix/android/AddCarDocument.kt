/*
 * Cicerone screen object whose createFragment returns a new AddDocumentFragment, so each
 * navigation gets a fresh instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.documents.AddDocumentFragment

object AddCarDocument : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = AddDocumentFragment()
}
