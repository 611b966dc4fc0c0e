/*
 * A main-screen row that shows special offers in a horizontal, page-snapping list, with a radio
 * group to choose between all and personal offers. Each bind clears the category map and loads the
 * item's offers into the inner adapter. It then checks the radio button that matches the item's
 * filter, or hides the group for any other filter, and attaches the listener that reports the
 * user's choice through the constructor callback. updateOffersList swaps the list to one
 * category's offers read from the map and scrolls back to the first card.
 */
package ru.melrelix.android.view.main.holders.offers

import android.util.ArrayMap
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.domain.main.MainAdapterItem.SpecialOffersFilter
import ru.melrelix.android.view.main.holders.MainItemViewHolder

class SpecialOffersViewHolder(
    view: View,
    onClickCallback: (SpecialOfferInfo) -> Unit,
    private val onSpecialOfferFilterSelectedCallback: (filter: MainAdapterItem.SpecialOffersFilter) -> Unit
) : MainItemViewHolder<MainAdapterItem.SpecialOffer>(view) {

    val list: MutableList<SpecialOfferCategory> = mutableListOf()

    val tvAllSpecialOffers: View = itemView.findViewById<ConstraintLayout>(R.id.tvAllSpecials)

    private val mSpecialOffersRecyclerView: RecyclerView = itemView.findViewById(R.id.rvSpecialOffers)
    private val mLayoutManager: LinearLayoutManager = LinearLayoutManager(
        itemView.context,
        RecyclerView.HORIZONTAL,
        false
    )
    private val mSpecialOffersAdapter: SpecialOffersAdapter =
        SpecialOffersAdapter { onClickCallback(it) }

    /**
     * Keyed by category id; updateOffersList reads it and bind empties it.
     */
    private val mOffersByCategoriesMap = ArrayMap<Int, List<SpecialOfferInfo>>()


    init {
        val snapHelper = PagerSnapHelper()
        with(mSpecialOffersRecyclerView) {
            layoutManager = mLayoutManager
            adapter = mSpecialOffersAdapter
            isNestedScrollingEnabled = false
        }
        snapHelper.attachToRecyclerView(mSpecialOffersRecyclerView)
    }

    /**
     * A null id, or an id with no entry in the map, leaves the list unchanged; otherwise the list
     * is reset to its start so the new category does not open mid-scroll.
     */
    fun updateOffersList(categoryId: Int?) {
        categoryId?.let { id ->
            mOffersByCategoriesMap[id]?.let {
                mSpecialOffersAdapter.setItems(it)
                mSpecialOffersRecyclerView.scrollToPosition(0)
            }
        }
    }

    override fun bind(item: MainAdapterItem.SpecialOffer) = with(item) {
        super.bind(item)
        mOffersByCategoriesMap.clear()
        mSpecialOffersAdapter.setItems(item.offers)
        // Only ALL and PERSONAL are mapped to a radio button here, so any other filter value hides
        // the whole group.
        when (filter) {
            SpecialOffersFilter.ALL -> {
                itemView.findViewById<RadioGroup>(R.id.offers_filter_radio).visibility = View.VISIBLE
                itemView.findViewById<RadioGroup>(R.id.offers_filter_radio)
                    .check(itemView.findViewById<RadioButton>(R.id.all_filter).id)
            }
            SpecialOffersFilter.PERSONAL -> {
                itemView.findViewById<RadioGroup>(R.id.offers_filter_radio).visibility = View.VISIBLE
                itemView.findViewById<RadioGroup>(R.id.offers_filter_radio).check(
                    itemView.findViewById<RadioButton>(R.id.personal_filter).id
                )
            }
            else -> {
                itemView.findViewById<RadioGroup>(R.id.offers_filter_radio).visibility = View.GONE
            }
        }
        // Attached after the check above, so that programmatic check does not reach this listener,
        // while later checks such as user taps do. Checked ids other than the two buttons are
        // ignored.
        itemView.findViewById<RadioGroup>(R.id.offers_filter_radio).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                itemView.findViewById<RadioButton>(R.id.personal_filter).id -> {
                    onSpecialOfferFilterSelectedCallback.invoke(SpecialOffersFilter.PERSONAL)
                }
                itemView.findViewById<RadioButton>(R.id.all_filter).id -> {
                    onSpecialOfferFilterSelectedCallback.invoke(SpecialOffersFilter.ALL)
                }
            }
        }
    }

}
