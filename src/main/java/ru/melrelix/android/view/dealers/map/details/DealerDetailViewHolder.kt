/*
 * Holds the title, icon and service image views of one dealer row. They are found once when the
 * holder is created, so binding does not search the view tree again.
 */
package ru.melrelix.android.view.dealers.map.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class DealerDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDealerTitle: TextView = view.findViewById(R.id.tvDealerTitle)
    val tvDealerIcon: ImageView = view.findViewById(R.id.tvDealerIcon)
    val ivService: ImageView = view.findViewById(R.id.ivService)
}
