package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.news.details.NewsDetailFragment

/**
 * Takes no arguments: the item, or a slug to load it by, is handed on in the Koin properties
 * "news_detail" and "news_slug", which callers set before navigating here.
 */
object NewsDetail : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return NewsDetailFragment()
    }
}
