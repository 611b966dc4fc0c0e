package ru.melrelix.android.view.garage.detail.service

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.core.R

/**
 * Looks up the three TextViews of an item_service_history row once, so each bind fills them
 * without another findViewById.
 */
class ServiceHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDateAndDealerTitle: TextView = view.findViewById(R.id.dealer_name)
    val tvServiceTitle: TextView = view.findViewById(R.id.title_tv)
    val tvServicePrice: TextView = view.findViewById(ru.melrelix.android.R.id.date_tv)
}
