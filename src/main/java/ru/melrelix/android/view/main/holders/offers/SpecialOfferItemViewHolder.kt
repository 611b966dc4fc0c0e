package ru.melrelix.android.view.main.holders.offers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

/**
 * Holds the views of one special offer card; tvOfferType is looked up here but never set by
 * SpecialOffersAdapter.
 */
class SpecialOfferItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ivOfferImage: ImageView = itemView.findViewById(R.id.ivOffer)

    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvShortTitle: TextView = itemView.findViewById(R.id.tvShortTitle)
    val tvOfferType: TextView = itemView.findViewById(R.id.tvOfferType)

}
