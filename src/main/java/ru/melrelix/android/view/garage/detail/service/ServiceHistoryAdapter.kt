/*
 * Fills service history rows in a RecyclerView. BaseRecyclerAdapter keeps the item list, and the
 * click action given to the constructor is stored in its itemClickAction.
 */
package ru.melrelix.android.view.garage.detail.service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.ServiceHistoryShortItem
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class ServiceHistoryAdapter(clickAction: ((ServiceHistoryShortItem) -> Unit))
    : BaseRecyclerAdapter<ServiceHistoryShortItem, ServiceHistoryViewHolder>() {
    init {
        itemClickAction = clickAction
    }

    override fun onBindViewHolder(holder: ServiceHistoryViewHolder, item: ServiceHistoryShortItem) {
        holder.apply {
            // With no dealer the row shows a fixed fallback label after the date instead of
            // "null".
            tvDateAndDealerTitle.text = String.format("%s | %s",
                item.createDate,
                item.dealer?.title ?: "Неизвестный дилер")
            tvServiceTitle.text = item.title
            // Price with a ruble sign, e.g. 2300 becomes "2300 ₽".
            tvServicePrice.text = String.format("%s ₽", item.price)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHistoryViewHolder {
        val holder = ServiceHistoryViewHolder(parent.inflate(R.layout.item_service_history))

        // The listener is set once per holder and reads the position at click time, so a recycled
        // holder reports its current item. NO_POSITION taps are ignored.
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                itemClickAction?.invoke(getItem(holder.adapterPosition))
            }
        }
        return holder
    }
}
