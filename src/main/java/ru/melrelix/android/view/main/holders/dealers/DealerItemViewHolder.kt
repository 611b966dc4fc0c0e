/*
 * Holds the views of one dealer card, looked up once by id when the holder is created, so
 * DealersAdapter can bind text and attach click listeners without searching the layout again.
 */
package ru.melrelix.android.view.main.holders.dealers

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class DealerItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDealerTitle: TextView = itemView.findViewById<TextView>(R.id.tv_title)
    val tvDistanceToDealer: TextView = itemView.findViewById<TextView>(R.id.tvDistance)
    val tvDealerAddress: TextView = itemView.findViewById<TextView>(R.id.tvDealerAddress)
    val bnCall: Button = itemView.findViewById<Button>(R.id.bnCallDealer)
    val bnRoute: Button = itemView.findViewById<Button>(R.id.bnRouteToDealer)
}
