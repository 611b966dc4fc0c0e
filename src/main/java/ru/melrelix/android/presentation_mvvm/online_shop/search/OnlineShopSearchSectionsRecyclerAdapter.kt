/*
 * Shows search results grouped into sections, one row per section, where each row holds its own
 * nested list driven by an OnlineShopSearchItemsAdapter. Callers push sections through setItems.
 * Binding a row builds an item adapter for that section and passes down the same selection
 * callback, so a tap on any item reaches the one function given here.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.databinding.ItemSearchSectionBinding
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchSectionModel

class OnlineShopSearchSectionsRecyclerAdapter(
    private val onSearchItemSelected: (SearchItem) -> Unit
) : RecyclerView.Adapter<OnlineShopSearchSectionsRecyclerAdapter.OnlineShopSearchSectionRecyclerHolder>() {

    class OnlineShopSearchSectionRecyclerHolder(
        private val itemBinding: ItemSearchSectionBinding,
        private val onSearchItemSelected: (SearchItem) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(searchSectionModel: SearchSectionModel) {
            // A new adapter is made on every bind because the item adapter's list is fixed at
            // construction.
            itemBinding.searchItemsRv.adapter = OnlineShopSearchItemsAdapter(
                searchSectionModel.searchItemList,
                onSearchItemSelected
            )
        }
    }

    private val items = ArrayList<SearchSectionModel>()

    fun setItems(newItems: List<SearchSectionModel>) {
        // Clearing and then copying keeps this list separate from the caller's, and the full
        // refresh redraws every section row.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineShopSearchSectionRecyclerHolder =
        OnlineShopSearchSectionRecyclerHolder(
            ItemSearchSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onSearchItemSelected
        )

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: OnlineShopSearchSectionRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }
}
