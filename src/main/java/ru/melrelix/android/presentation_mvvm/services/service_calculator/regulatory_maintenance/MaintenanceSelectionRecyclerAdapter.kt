/*
 * Lists maintenance items by title and passes a tapped row's item to the caller's callback. Every
 * row except the last shows a divider line, and each row's click handler captures the item bound
 * to it.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.regulatory_maintenance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarMaintenanceItem

class MaintenanceSelectionRecyclerAdapter(private val items: List<CarMaintenanceItem>,
                                          private val onClickAction: (item: CarMaintenanceItem) -> Unit) :
    RecyclerView.Adapter<MaintenanceSelectionRecyclerAdapter.MaintenanceSelectionRecyclerHolder>() {

    inner class MaintenanceSelectionRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: CarMaintenanceItem, position: Int) {
            itemView.findViewById<TextView>(R.id.maintenance_title).text = item.title

            // Both branches are needed because holders are recycled: a view that hid its line as
            // the last row can later be reused for a middle row. With 3 items, only position 2
            // hides the line.
            if (position == items.size - 1) {
                itemView.findViewById<View>(R.id.line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            }

            // The listener is replaced on every bind, so a recycled view reports the item it now
            // shows rather than the one it first held.
            itemView.setOnClickListener {
                onClickAction.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceSelectionRecyclerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_for_select, parent, false)
        return MaintenanceSelectionRecyclerHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MaintenanceSelectionRecyclerHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
