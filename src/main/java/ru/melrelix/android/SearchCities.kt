/*
 * Navigation screen that opens city search, creating a new SearchCitiesFragment for each
 * navigation; the factory argument is unused.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.search.SearchCitiesFragment

object SearchCities : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SearchCitiesFragment()
    }
}
