/*
 * Lists cities by title and reports a tapped city to the callback given at construction. The click
 * listener is set once per holder and looks up the item when the click happens, so it follows
 * later rebinds.
 */
package ru.melrelix.android.view.dealers.search

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class SearchCitiesAdapter(private val callback: (city: City) -> Unit) : BaseRecyclerAdapter<City, SearchViewHolder>() {

    override fun onBindViewHolder(holder: SearchViewHolder, data: City) {
        holder.tvTitle.text = data.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val holder = SearchViewHolder(inflate(parent, R.layout.simple_list_item))
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // A negative position means the holder is no longer bound to an item, so the click is
            // ignored.
            if (position < 0) return@setOnClickListener
            val city = getItem(position)
            callback(city)
        }
        return holder
    }

}
