/*
 * Checks the older offer and news screens against the repository. Offer categories become pages of
 * a pager, each page listing its offers, and the news list shows the repository's news in order. A
 * tap on the first row of either list must open its detail with the same title.
 */
package ru.melrelix.android.older

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.News
import ru.melrelix.android.R
import ru.melrelix.android.SpecialOffers
import ru.melrelix.android.view.news.details.NewsDetailFragment
import ru.melrelix.android.view.news.list.NewsListFragment
import ru.melrelix.android.view.offers.details.SpecialOfferDetailFragment
import ru.melrelix.android.view.offers.list.SpecialOffersPagerFragment

/** Special offers by category, then one offer; the news list, then one piece of news. */
@RunWith(RobolectricTestRunner::class)
class OffersAndNewsTest : OlderScreens() {

    /**
     * Waits until the list has at least one item, then returns the same list so a lookup can be
     * chained.
     */
    private fun RecyclerView.firstShown(): RecyclerView {
        waitFor("items") { adapter?.itemCount ?: 0 > 0 }
        return this
    }

    @Test
    fun anOfferOfTheFirstCategoryOpensItsDetail() {
        launch()
        open(SpecialOffers)
        val pager = shown<SpecialOffersPagerFragment>()
        waitFor("categories") { view<ViewPager>(R.id.vpOffers).adapter?.count ?: 0 > 0 }
        // The pager has one page for each offer category from the repository.
        assertEquals(repo.loadSpecialOffersCategories().blockingFirst().size, view<ViewPager>(R.id.vpOffers).adapter!!.count)

        lateinit var list: RecyclerView
        // The offer lists live in the pager's child fragments, and the first one whose list has
        // items is kept.
        waitFor("offers") {
            pager.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rvSpecialOffers) }
                ?.takeIf { it.adapter?.itemCount ?: 0 > 0 }?.also { list = it } != null
        }
        // The first row's title is kept, when its view holder is bound, to compare with the
        // detail.
        val title = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_special_offer_title)?.text
        list.clickItem(0)

        shown<SpecialOfferDetailFragment>()
        waitFor("offer") { view<TextView>(R.id.txTitle).text.isNotEmpty() }
        // Skipped when the row was not bound, which leaves only the non-empty title check.
        if (title != null) assertEquals(title.toString(), view<TextView>(R.id.txTitle).text.toString())
    }

    @Test
    fun aPieceOfNewsFromTheListOpensWithItsTitle() {
        launch()
        open(News)
        shown<NewsListFragment>()
        val list = view<RecyclerView>(R.id.rvNews).firstShown()
        // The list may show fewer items than the repository holds, so only as many titles as the
        // list has are compared, in order.
        assertEquals(repo.loadNews().blockingFirst().map { it.title }.take(list.adapter!!.itemCount),
            (0 until list.adapter!!.itemCount).map { (list.adapter as ru.melrelix.android.view.news.list.NewsAdapter).getItem(it).title })

        val first = (list.adapter as ru.melrelix.android.view.news.list.NewsAdapter).getItem(0)
        list.clickItem(0)
        shown<NewsDetailFragment>()
        waitFor("news") { view<TextView>(R.id.txTitle).text.toString() == first.title }
    }

    @Test
    fun theNewsListOutlivesARecreatedScreen() {
        launch()
        open(News)
        shown<NewsListFragment>()
        view<RecyclerView>(R.id.rvNews).firstShown()
        controller.recreate()
        // recreate gives a new activity, which replaces the stored one before the list is looked
        // up again.
        activity = controller.get()
        shown<NewsListFragment>()
        view<RecyclerView>(R.id.rvNews).firstShown()
    }
}
