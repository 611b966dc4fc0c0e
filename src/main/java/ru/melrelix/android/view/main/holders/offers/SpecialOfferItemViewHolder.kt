/*
 * Caches the image, title, short title and offer-type views of one special-offer card, so the
 * adapter can fill them on each bind without searching the layout again.
 */
package ru.melrelix.android.view.main.holders.offers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class SpecialOfferItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ivOfferImage: ImageView = itemView.findViewById(R.id.iv_offer)

    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvShortTitle: TextView = itemView.findViewById(R.id.tv_short_title)
    val tvOfferType: TextView = itemView.findViewById(R.id.tv_offer_type)

}
