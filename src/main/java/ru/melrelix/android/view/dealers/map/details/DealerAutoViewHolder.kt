/*
 * Holds the title TextView of one car row, found once per holder.
 */
package ru.melrelix.android.view.dealers.map.details

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class DealerAutoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txAuto: TextView = view.findViewById(R.id.txAuto)
}
