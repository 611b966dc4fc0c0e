/*
 * Holds one dealer row's name, address and distance text views, looked up once when the holder is
 * created so that each bind can reuse them.
 */
package ru.melrelix.android.view.dealers.map

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class DealerListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDealerName: TextView = view.findViewById(R.id.tvDealerName)
    val tvDealersAddress: TextView = view.findViewById(R.id.tvDealerAddress)
    val tvDistanceToDealer: TextView = view.findViewById(R.id.tvDistance)
}
