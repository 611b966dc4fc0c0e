/*
 * Cicerone navigation screen with no arguments; each time the router opens it, createFragment
 * builds a new SearchCitiesDealersFragment instance.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.dealers.search.SearchCitiesDealersFragment

object SearchCitiesDealers : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = SearchCitiesDealersFragment()
}
