/*
 * Renders SpecialOffer items as rows and sends row clicks to a caller-supplied action. The base
 * adapter owns the item list and the click hook; this class fills in view creation and binding.
 */
package ru.melrelix.android.view.offers.list

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.utils.loadImage
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class SpecialOffersAdapter(action: (SpecialOffer) -> Unit) : BaseRecyclerAdapter<SpecialOffer, SpecialOfferViewHolder>() {

    private val sDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    init {
        // Stores the constructor action in the base class hook that the click listener calls.
        itemClickAction = action
    }

    override fun onBindViewHolder(holder: SpecialOfferViewHolder, item: SpecialOffer) {
        holder.ivSpecialOffer.loadImage(item.image, glide, placeholderId = R.drawable.placeholder)
        // TextUtils.isEmpty is true for null or "", so either case shows the full title instead.
        holder.tvTitleOffer.attachText(if (TextUtils.isEmpty(item.shortTitle)) item.title else item.shortTitle)
        holder.tvOfferTime.attachText(item.startDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialOfferViewHolder =
        SpecialOfferViewHolder(inflate(parent, R.layout.item_special_offer)).apply {
            itemView.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or rebound, and
                // getItem would then fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                itemClickAction?.invoke(getItem(adapterPosition))
            }
        }
}
