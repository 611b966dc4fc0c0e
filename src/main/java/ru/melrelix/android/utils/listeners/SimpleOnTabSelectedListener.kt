/*
 * Reduces TabLayout's three-method listener to one callback: only selection invokes it, with the
 * possibly null tab, while reselection and unselection do nothing.
 */
package ru.melrelix.android.utils.listeners

import com.google.android.material.tabs.TabLayout

class SimpleOnTabSelectedListener(
        private val mSelectTabCallback: ((tab: TabLayout.Tab?) -> Unit)
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) =
            mSelectTabCallback.invoke(tab)
}
