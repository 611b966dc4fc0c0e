/*
 * Shows cities in a list with a check mark and optional letter headers. In the full list, a row
 * gets a header when its title's first character differs from the previous row's. Popular lists
 * never show headers. Tapping a row flips its Checkable, redraws the row and passes the item to
 * the callback.
 */
package ru.melrelix.android.view.search

import android.view.ViewGroup

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class SearchCitiesAdapter(callback: (Checkable<City>) -> Unit, private val isPopular: Boolean = false) :
        BaseRecyclerAdapter<Checkable<City>, SearchCitiesViewHolder>() {
    init {
        itemClickAction = callback
    }

    override fun onBindViewHolder(holder: SearchCitiesViewHolder, item: Checkable<City>) {
        if (!isPopular) {
            // indexOf uses data-class equality, which includes isChecked. With "Moscow",
            // "Murmansk", "Omsk", Murmansk shares 'M' with Moscow and gets no header, while Omsk
            // gets one. The comparison is case-sensitive.
            if (!(mItems.indexOf(item) == 0)) {
                val previousItem = getItem(mItems.indexOf(item) - 1).data
                // Null and empty titles have no first letter; they share one empty header.
                if (previousItem.title?.firstOrNull() == item.data.title?.firstOrNull())
                    holder.bindWithoutHeader(item.data)
                else
                    holder.bindWithHeader(item.data)
            } else {
                holder.bindWithHeader(item.data)
            }
        } else {
            holder.bindWithoutHeader(item.data)
        }
        if (item.isChecked) holder.ivCheck.visible()
        else holder.ivCheck.gone()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCitiesViewHolder {
        val holder = SearchCitiesViewHolder(inflate(parent, R.layout.item_city_search))
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // A negative position means the holder is no longer bound to an adapter row, so the
            // tap is ignored.
            if (position < 0) return@setOnClickListener
            val item = getItem(position)
            item.toggle()
            notifyItemChanged(position)
            itemClickAction?.invoke(item)
        }
        return holder
    }

    fun getCheckedItems(): List<City> = mItems.filter { it.isChecked }.map { it.data }
    fun getCheckedItemsSize(): Int = getCheckedItems().size

    fun itemChecked(item: Checkable<City>) {
        // Matches on data alone, ignoring isChecked. The passed item replaces the stored one, so
        // its checked state wins.
        val index = mItems.indexOfFirst { it.data == item.data }
        if (index != -1) {
            mItems[index] = item
            notifyItemChanged(index)
        }
    }
}
