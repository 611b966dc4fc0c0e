package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Two fixed pages over the balance screen's shared view model, which each page looks up:
 * position 0 is top-ups, any other position is expenses.
 */
class ViewPagerAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) "Пополнения"
        else "Расходы"
    }

    /**
     * Builds a new page each call; the pager holds on to and restores page state itself.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) PointsAddFragment()
        else PointsDecreaseFragment()
    }

    override fun getCount(): Int {
        return 2
    }
}
