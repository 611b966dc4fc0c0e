/*
 * Binds Dealer items into dealer list rows and turns a row click into the click action given to
 * the constructor, which is assigned to itemClickAction. Distances are set on the items elsewhere;
 * this adapter only shows them when present.
 */
package ru.melrelix.android.view.dealers.map

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class DealersListAdapter(action: (Dealer) -> Unit) :  BaseRecyclerAdapter<Dealer, DealerListItemViewHolder>() {

    private val mPrefs by inject<UserPreferences>()

    init {
        itemClickAction = action
    }

    override fun onBindViewHolder(holder: DealerListItemViewHolder, item: Dealer) {
        with(holder) {
            tvDealerName.text = item.title
            tvDealersAddress.text = item.fullAddress
            // Both branches set visibility because rows are recycled, so a row that showed a
            // distance must hide it again for a dealer without one. The value is shown with one
            // decimal, e.g. 2.345 as 2.3.
            if(item.distance != null) {
                tvDistanceToDealer.visibility = View.VISIBLE
                tvDistanceToDealer.text = "%.1f км".format(item.distance)
            } else
                tvDistanceToDealer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerListItemViewHolder {
        return DealerListItemViewHolder(inflate(parent, R.layout.item_dealer_list)
        ).also { holder ->
            holder.itemView.setOnClickListener {
                // A holder with no adapter position is ignored, so getItem is never called with
                // NO_POSITION.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemClickAction?.invoke(getItem(holder.adapterPosition))
            }
        }
    }
}
