/*
 * Navigation screen that shows the news list, building a new fragment on each navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.news.list.NewsListFragment

object News : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = NewsListFragment()
}
