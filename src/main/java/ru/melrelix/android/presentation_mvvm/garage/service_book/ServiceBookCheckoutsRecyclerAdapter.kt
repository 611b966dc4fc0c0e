/*
 * Fills a RecyclerView with a fixed list of checkout items, one row per item inflated from
 * item_system_check. bind sets the title and a status text whose label, colour and leading icon
 * depend on whether the item passed. The row position is passed into bind so the last row can hide
 * its underline separator.
 */
package ru.melrelix.android.presentation_mvvm.garage.service_book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.library.models.ServiceCheckoutItem

/**
 * The list is held by reference and is never copied here, so getItemCount reports its current
 * size.
 */
class ServiceBookCheckoutsRecyclerAdapter(private val items: List<ServiceCheckoutItem>) :
    RecyclerView.Adapter<ServiceBookCheckoutsRecyclerAdapter.ServiceBookCheckoutsRecyclerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceBookCheckoutsRecyclerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.item_system_check, parent, false)
        return ServiceBookCheckoutsRecyclerHolder(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ServiceBookCheckoutsRecyclerHolder, position: Int) {
        // Passes the position along so bind can tell whether this is the last row.
        holder.bind(items[position], position)
    }

    inner class ServiceBookCheckoutsRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(checkOut: ServiceCheckoutItem, position: Int) {
            itemView.findViewById<TextView>(R.id.title).text = checkOut.title
            // Only passed == 1 counts as checked. A null, 0 or any other value, such as 2, takes
            // the unchecked branch.
            if (checkOut.passed != null && checkOut.passed == 1) {
                itemView.findViewById<TextView>(R.id.status).text = "Проверена"
                itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.white,
                            null
                        )
                    )
                // Puts the icon at the start of the text with its own size. The zeros leave the
                // top, end and bottom without a drawable.
                itemView.findViewById<TextView>(R.id.status)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
            } else {
                itemView.findViewById<TextView>(R.id.status).text = "Не проверена"
                itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.white_50,
                            null
                        )
                    )
                itemView.findViewById<TextView>(R.id.status)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck, 0, 0, 0)
            }
            // With three items, only position 2 hides its underline.
            if (position == items.size - 1) {
                itemView.findViewById<View>(R.id.underline).visibility = View.GONE
            }
        }
    }
}
