/*
 * Cicerone screen object whose createFragment returns a new CarAssetsListFragment, giving each
 * navigation to it a fresh instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.assets.CarAssetsListFragment

object CarAssets : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CarAssetsListFragment()
}
