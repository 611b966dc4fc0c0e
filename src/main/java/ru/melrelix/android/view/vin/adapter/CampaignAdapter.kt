/*
 * Turns a mixed list of Campaign objects and String section titles into two kinds of rows.
 * getItemViewType returns 1 for a Campaign and 0 for anything else. onCreateViewHolder uses that
 * code to build a campaign holder or a header holder, and onBindViewHolder fills the holder that
 * matches the item's type. Clicking a campaign row passes the item to the constructor's action,
 * then opens its campaign_link when that link is non-null.
 */
package ru.melrelix.android.view.vin.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import ru.melrelix.android.OpenBrowser
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Campaign
import ru.melrelix.android.di.inject
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.view.base.BaseRecyclerAdapter
import ru.melrelix.android.view.vin.holders.CampaignItemViewHolder
import ru.melrelix.android.view.vin.holders.HeaderViewHolder

class CampaignAdapter(action: (item: Any) -> Unit) :
    BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>() {

    private val router by inject<Router>()

    init {
        itemClickAction = action
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        item.let {
            when {
                holder is CampaignItemViewHolder && item is Campaign -> {
                    holder.ivCampaignPreview.setImageResource(R.drawable.rectangle)
                    holder.tvCampaignDate.attachText(item.created_at)
                    holder.tvCampaignCode.attachText("№" + item.id)
                    // Completed campaigns show their number in green, others in red.
                    holder.tvCampaignCode.setTextColor(if (item.is_completed) Color.GREEN else Color.RED)
                    holder.tvCampaignTitle.attachText(item.title)
                    holder.tvCampaignDescription.attachText(item.body)
                }
                holder is HeaderViewHolder && item is String -> {
                    holder.tvTitle.attachText(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is a campaign row, anything else is a section header
        if (viewType == 1) {
            return CampaignItemViewHolder(inflate(parent, R.layout.item_campaign)).also {
                it.itemView.setOnClickListener { _ ->
                    if (it.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The position is read when the click happens, not when the holder is built,
                    // because one holder is reused for different rows.
                    itemClickAction?.invoke(getItem(it.adapterPosition))

                    (getItem(it.adapterPosition) as Campaign).campaign_link?.let {
                        // Only campaigns with a non-null link open the browser screen, after the
                        // click action above has already run.
                        router.navigateTo(OpenBrowser(it))
                    }

                }
            }
        } else {
            return HeaderViewHolder(inflate(parent, R.layout.item_header))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the items ["Header", Campaign, Campaign] give the types 0, 1, 1.
        if (mItems[position] is Campaign) {
            return 1
        }
        return 0
    }

    fun addHeader(s: String) {
        // Headers go into the same list as campaigns, so a header's place depends on the order of
        // addHeader and addItems calls.
        mItems.add(s)
    }

}
