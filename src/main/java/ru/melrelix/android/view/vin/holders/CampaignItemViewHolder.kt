/*
 * Holds the views of one campaign row, looked up once by id when the holder is built, so that
 * CampaignAdapter can fill them on each bind.
 */
package ru.melrelix.android.view.vin.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class CampaignItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ivCampaignPreview: ImageView = itemView.findViewById(R.id.ivCampaignPreview)
    val tvCampaignDate: TextView = itemView.findViewById(R.id.tvCampaignDate)
    val tvCampaignTitle: TextView = itemView.findViewById(R.id.tvCampaignTitle)
    val tvCampaignDescription: TextView = itemView.findViewById(R.id.tvCampaignDescription)
    /**
     * The number's view uses the layout id tvCode, unlike the other fields.
     */
    val tvCampaignCode: TextView = itemView.findViewById(R.id.tvCode)

}
