/*
 * Shows the main screen's dealers section as a horizontal, page-snapping list ordered by distance
 * from the user. bind stores the dealers. When location use is on and saved coordinates exist, it
 * writes each dealer's distance in kilometres into the Dealer objects themselves, then hands
 * DealersAdapter a list sorted ascending. onLocationChanged repeats the calculation for the stored
 * dealers with a new position and sorts again.
 */
package ru.melrelix.android.view.main.holders.dealers

import android.view.View

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager.HORIZONTAL

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.main.MainAdapterItem.Dealers
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.inject
import ru.melrelix.android.view.main.holders.MainItemViewHolder

class DealersViewHolder(
        view: View,
        dealersCallback: DealersAdapter.Callback
) : MainItemViewHolder<Dealers>(view) {
    private val mPrefs by inject<UserPreferences>()

    private val locationUpdates by inject<LocationUpdatesProvider>()

    val dealersMapButton: View = itemView.findViewById(R.id.bnDealersMap)

    private val mDealersRecyclerView: RecyclerView = itemView.findViewById(R.id.rvDealers)
    /**
     * One span in HORIZONTAL orientation gives a single scrolling row. With the PagerSnapHelper
     * attached in init, flings stop on one card.
     */
    private val mLayoutManager = StaggeredGridLayoutManager(1, HORIZONTAL)
    private val mDealersAdapter: DealersAdapter = DealersAdapter(
        dealersCallback
    )

    /**
     * Holds the same Dealer instances as the last bound item, so distances written later are
     * shared with them. It stays empty until bind runs, so an earlier location update changes
     * nothing.
     */
    private var items: List<Dealer> = emptyList()

    init {
        val helper: SnapHelper = PagerSnapHelper()
        mDealersRecyclerView.layoutManager = mLayoutManager
        mDealersRecyclerView.adapter = mDealersAdapter
        mDealersRecyclerView.isNestedScrollingEnabled = false
        helper.attachToRecyclerView(mDealersRecyclerView)


    }

    override fun bind(item: Dealers) {
        items = item.dealers
        super.bind(item)

        val list = if (mPrefs.isLoc) {
            if (!mPrefs.userLat.isNullOrEmpty() && !mPrefs.userLon.isNullOrEmpty()) {
                for (dealer in item.dealers) {
                    val results = FloatArray(5)
                    // distanceBetween needs an array of at least one element. Only results[0], the
                    // distance in metres, is read. Dealers without a location keep their distance.
                    if (dealer.location == null) continue
                    android.location.Location.distanceBetween(mPrefs.userLat!!.toDouble(), mPrefs.userLon!!.toDouble(), dealer.location!!.lat, dealer.location!!.lon, results)
                    // Metres to kilometres: 1500 m becomes 1.5.
                    dealer.distance = results[0] / 1000
                }
                // sortedBy returns a new list sorted ascending by distance. Dealers whose distance
                // is null come first, because Kotlin orders null before any value.
                item.dealers.sortedBy { it.distance }
            } else item.dealers

        } else
            item.dealers

        mDealersAdapter.setItems(list)
    }

    /**
     * Uses the given position directly, without checking isLoc or the saved coordinates.
     */
    fun onLocationChanged(location: Location) {
        for (dealer in items) {
            println(dealer.location)
            if (dealer.location == null) continue
            val results = FloatArray(1)
            android.location.Location.distanceBetween(location.lat, location.lon, dealer.location!!.lat, dealer.location!!.lon, results)
            dealer.distance = results[0] / 1000
        }

        // items keeps its original order; only the adapter receives the sorted copy.
        mDealersAdapter.setItems(items.sortedBy { it.distance })
    }
}
