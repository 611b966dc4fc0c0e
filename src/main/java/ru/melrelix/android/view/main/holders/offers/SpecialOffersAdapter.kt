/*
 * Fills horizontal special-offer cards with an image loaded through Glide and the offer title. A
 * tapped card's offer goes to the constructor callback, looked up by the holder's current position
 * at tap time.
 */
package ru.melrelix.android.view.main.holders.offers

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class SpecialOffersAdapter(callback: (SpecialOfferInfo) -> Unit) :
    BaseRecyclerAdapter<SpecialOfferInfo, SpecialOfferItemViewHolder>() {

    init {
        itemClickAction = { callback(it) }
    }

    override fun onBindViewHolder(holder: SpecialOfferItemViewHolder, item: SpecialOfferInfo) {
        item.img?.let {
            // A present but empty address clears the image instead of loading, so a reused card
            // does not keep another offer's picture; a null address skips this whole block.
            if (!TextUtils.isEmpty(it)) {
                glide.load(it)
                    .into(holder.ivOfferImage)
            } else {
                holder.ivOfferImage.setImageResource(0)
            }
        }
        holder.tvShortTitle.text = item.title
        holder.tvTitle.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialOfferItemViewHolder =
        SpecialOfferItemViewHolder(
            inflate(parent, R.layout.item_special_offer_horizontal)
        ).apply {
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickAction?.invoke(getItem(adapterPosition))
            }
        }

}
