/*
 * Shows a fixed list of search results as rows, each with an icon or loaded image, a title, an
 * optional subtitle and a divider line. The adapter creates one holder per row and gives it the
 * item plus whether it is the last row. The holder's bind then fills every view and wires the row
 * click to the callback given to the adapter. The list is taken at construction and never changed
 * here, so new results need a new adapter.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemOnlineShopSearchBinding
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem

class OnlineShopSearchItemsAdapter(
    private val items: List<SearchItem>,
    private val onSearchItemSelected: (SearchItem) -> Unit
) : RecyclerView.Adapter<OnlineShopSearchItemsAdapter.OnlineShopSearchSectionRecyclerHolder>() {

    class OnlineShopSearchSectionRecyclerHolder(
        private val itemBinding: ItemOnlineShopSearchBinding,
        private val onSearchItemSelected: (SearchItem) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Every view is set on both branches because holders are reused, and a row must not keep
         * the image, visibility or color of the item it showed before.
         */
        fun bind(searchItem: SearchItem, isLastPosition: Boolean) {

            // A null image keeps the local search icon. A URL is loaded with a transparent
            // placeholder and falls back to the same icon when loading fails.
            if (searchItem.img == null) {
                itemBinding.searchItemIv.setImageResource(R.drawable.ic_search)
            } else {
                Glide.with(itemView.context)
                    .load(searchItem.img)
                    .placeholder(R.color.colorTransparent)
                    .error(R.drawable.ic_search)
                    .into(itemBinding.searchItemIv)
            }

            itemBinding.searchItemTitleTv.text = searchItem.title

            // A null or empty subtitle hides the view entirely.
            if (searchItem.subTitle.isNullOrEmpty()) {
                itemBinding.searchItemSubTitleTv.visibility = View.GONE
            } else {
                itemBinding.searchItemSubTitleTv.visibility = View.VISIBLE
                itemBinding.searchItemSubTitleTv.text = searchItem.subTitle
                // Any value other than true gives the dimmer white_50 color.
                if (searchItem.whiteSubTitle == true) {
                    itemBinding.searchItemSubTitleTv.setTextColor(
                        ResourcesCompat.getColor(
                            itemBinding.root.resources,
                            R.color.white, null
                        )
                    )
                } else {
                    itemBinding.searchItemSubTitleTv.setTextColor(
                        ResourcesCompat.getColor(
                            itemBinding.root.resources,
                            R.color.white_50, null
                    ))
                }
            }

            if (isLastPosition) {
                itemBinding.line1.visibility = View.GONE
            } else {
                itemBinding.line1.visibility = View.VISIBLE
            }

            // The listener is replaced on each bind so that a reused row reports its current item.
            itemBinding.root.setOnClickListener {
                onSearchItemSelected(searchItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineShopSearchSectionRecyclerHolder =
        OnlineShopSearchSectionRecyclerHolder(
            ItemOnlineShopSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onSearchItemSelected
        )

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: OnlineShopSearchSectionRecyclerHolder, position: Int) {
        // With 3 items, only position 2 gets true, so the divider under the final row is hidden.
        holder.bind(items[position], position == items.size - 1)
    }
}
