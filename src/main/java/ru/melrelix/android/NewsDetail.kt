package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.news.details.NewsDetailFragment

/**
 * Takes no arguments, so this screen gives the detail fragment nothing that identifies an item.
 */
object NewsDetail : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return NewsDetailFragment()
    }
}
