/*
 * Holds the one title view of a section header row in CampaignAdapter.
 */
package ru.melrelix.android.view.vin.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvTitle: TextView = itemView.findViewById(R.id.car_asset_title)

}
