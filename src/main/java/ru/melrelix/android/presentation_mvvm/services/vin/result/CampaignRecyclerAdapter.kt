/*
 * Shows a list of campaigns in a RecyclerView, inflating one row per item, and passes the tapped
 * row's campaign to the callback given to the constructor. The adapter reads directly from the
 * mutable list it was handed. setItems replaces that list's contents in place and then redraws
 * every row.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo

class CampaignRecyclerAdapter(
        private val items: MutableList<CampaignInfo>,
        private val onItemSelected: (CampaignInfo) -> Unit) :
    RecyclerView.Adapter<CampaignRecyclerAdapter.CampaignRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignRecyclerHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_service_campaign, parent, false)
        return CampaignRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: CampaignRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Because items is the caller's own list, whoever passed it in also sees the replaced
     * contents.
     */
    fun setItems(newItems: List<CampaignInfo>) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    inner class CampaignRecyclerHolder(view: View): RecyclerView.ViewHolder(view) {

        fun bind(campaign: CampaignInfo) {
            itemView.findViewById<TextView>(R.id.title).text = campaign.title

            // When there is no code, the row shows the generic campaign label; otherwise the code
            // is formatted into the number mask.
            if (campaign.code == null) {
                itemView.findViewById<TextView>(R.id.campaign_number).text =
                    itemView.resources.getString(R.string.service_campaign_label)
            } else {
                itemView.findViewById<TextView>(R.id.campaign_number).text =
                    String.format(
                        itemView.resources.getString(R.string.campaign_number_mask),
                        campaign.code
                    )
            }

            // The listener is set again on each bind, so a recycled row reports the campaign it
            // currently shows.
            itemView.setOnClickListener {
                onItemSelected.invoke(campaign)
            }
        }
    }
}
