/*
 * Shows each dealer's title in a simple_list_item row. A tapped dealer is passed to the callback
 * given when the adapter is created.
 */
package ru.melrelix.android.view.dealers.search

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class SearchDealersAdapter(
    private val callback: (Dealer) -> Unit
) : BaseRecyclerAdapter<Dealer, SearchViewHolder>() {

    override fun onBindViewHolder(holder: SearchViewHolder, item: Dealer) {
        holder.tvTitle.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = parent.inflate(R.layout.simple_list_item)

        return SearchViewHolder(view).apply {
            // adapterPosition is -1 (NO_POSITION) once the holder is no longer bound, for example
            // when a row is tapped during its removal animation. The check skips the callback in
            // that case.
            itemView.setOnClickListener { if (adapterPosition >= 0) callback(getItem(adapterPosition)) }
        }
    }
}
