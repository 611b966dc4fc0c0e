/*
 * Supplies one pager page per offer category, each a SpecialOffersListFragment for that category's
 * id, with the category title as the tab label. The page count always equals the list size, so the
 * list must not change while the pager uses it. FragmentStatePagerAdapter may destroy off-screen
 * pages and restore their saved state.
 */
package ru.melrelix.android.view.offers.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.melrelix.android.data.domain.SpecialOfferCategory

class SpecialOffersPagerAdapter(
    private val mCategories: List<SpecialOfferCategory>,
    manager: FragmentManager
) :
        FragmentStatePagerAdapter(manager) {

    companion object {
        /**
         * The expected number of categories; the page count follows the size of mCategories.
         */
        private const val FRAGMENTS_COUNT = 2
    }

    override fun getItem(position: Int): Fragment {
        // A category without an id opens a list for id 0.
        return SpecialOffersListFragment.newInstance(mCategories[position].id ?: 0)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mCategories[position].title
    }

    override fun getCount(): Int {
        return mCategories.size
    }
}
