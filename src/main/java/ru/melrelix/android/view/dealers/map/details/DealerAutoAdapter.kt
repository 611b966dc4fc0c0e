/*
 * Lists a dealer's cars by title and passes the tapped CarModel to a callback given by the caller.
 * The click listener is attached once per holder and resolves the item when clicked.
 */
package ru.melrelix.android.view.dealers.map.details

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class DealerAutoAdapter(action: ((item: CarModel) -> Unit)) :
    BaseRecyclerAdapter<CarModel, DealerAutoViewHolder>() {
    init {
        // Stored in the base adapter's itemClickAction, which the click listener calls.
        itemClickAction = action
    }

    override fun onBindViewHolder(holder: DealerAutoViewHolder, item: CarModel) {
        holder.txAuto.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerAutoViewHolder {
        val holder = DealerAutoViewHolder(inflate(parent, R.layout.item_dealer_auto))
        holder.itemView.setOnClickListener {
            // Ignores clicks on a holder that has no adapter position, such as one being removed.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            itemClickAction?.invoke(getItem(holder.adapterPosition))
        }
        return holder
    }

}
