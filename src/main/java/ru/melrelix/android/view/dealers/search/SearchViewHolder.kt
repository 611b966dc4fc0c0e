/*
 * Keeps a row view and looks up its title TextView once, so each bind reuses it.
 */
package ru.melrelix.android.view.dealers.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

}
