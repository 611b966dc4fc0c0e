/*
 * Shows dealers as cards and forwards taps on a card, its call button and its route button to a
 * Callback. Listeners are attached once per holder in onCreateViewHolder and read the holder's
 * current position at click time, so a recycled holder reports the dealer it now shows.
 * onBindViewHolder only refreshes the texts and the distance label.
 */
package ru.melrelix.android.view.main.holders.dealers

import android.view.ViewGroup

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class DealersAdapter(
        private val mCallback: Callback
) : BaseRecyclerAdapter<Dealer, DealerItemViewHolder>() {

    interface Callback {
        fun onDealerClick(dealer: Dealer)
        fun onCallClick(dealer: Dealer)
        fun onRouteClick(dealer: Dealer)
    }

    override fun onBindViewHolder(holder: DealerItemViewHolder, item: Dealer) {
        holder.tvDealerAddress.text = item.fullAddress
        holder.tvDealerTitle.text = item.title
        if (item.distance != null) {
            holder.tvDistanceToDealer.visible()
            // Kilometres with one decimal, formatted with the default locale, so 2.46 shows as
            // "2.5 км" and the separator may be a comma.
            holder.tvDistanceToDealer.text = "%.1f км".format(item.distance!!)
        } else {
            // Both branches are needed because holders are recycled: without this, a reused row
            // would keep the previous dealer's distance.
            holder.tvDistanceToDealer.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerItemViewHolder {
        val holder = DealerItemViewHolder(
                inflate(parent, R.layout.item_horizontal_dealer)
        )
        // слушатель нажатия на дилера (переход на полную информацию)
        holder.itemView.setOnClickListener {
            // -1 means the holder has no adapter position right now, for example after its item
            // was removed and before the next layout. The tap is ignored rather than passing -1 to
            // getItem.
            if (holder.adapterPosition == -1) return@setOnClickListener
            mCallback.onDealerClick(
                getItem(holder.adapterPosition)
            )
        }
        // слушатель нажатия на кнопку позвонить
        holder.bnCall.setOnClickListener {
            if (holder.adapterPosition == -1) return@setOnClickListener
            mCallback.onCallClick(
                getItem(holder.adapterPosition)
            )
        }
        // слушатель нажатия на кнопку маршрут
        holder.bnRoute.setOnClickListener {
            if (holder.adapterPosition == -1) return@setOnClickListener
            mCallback.onRouteClick(
                getItem(holder.adapterPosition)
            )
        }
        return holder
    }

}
