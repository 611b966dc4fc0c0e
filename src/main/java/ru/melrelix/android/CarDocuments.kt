/*
 * Cicerone screen object whose createFragment returns a new CarDocumentsFragment, giving each
 * navigation to it a fresh instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.documents.CarDocumentsFragment

object CarDocuments : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CarDocumentsFragment()
}
