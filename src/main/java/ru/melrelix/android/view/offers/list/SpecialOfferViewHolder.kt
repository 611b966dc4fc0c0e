/*
 * Holds the image, date and title views of one special-offer list row, looked up once per row so
 * binding does not search the view tree again.
 */
package ru.melrelix.android.view.offers.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class SpecialOfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup assumes the inflated layout contains this id; the adapter inflates
     * item_special_offer for these rows.
     */
    val ivSpecialOffer: ImageView = itemView.findViewById(R.id.iv_special_offer)
    val tvOfferTime: TextView = itemView.findViewById(R.id.tv_special_offer_time)
    val tvTitleOffer: TextView = itemView.findViewById(R.id.tv_special_offer_title)
}
