/*
 * Renders a table of rows, each a triple of title, amount and optional points, for the
 * service-history details screen. bind fills the title and formats the amount to two decimals with
 * a currency suffix. It shows the points label and value only when the third value is non-null.
 * For the last position it hides the divider and bolds the title and sum, so the closing row
 * stands apart.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history.details

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The list is fixed at construction with no update method, so new data needs a new adapter.
 */
class ServiceHistoryDetailsRecyclerAdapter(
    private val items: List<Triple<String?, BigDecimal?, Int?>>
) : RecyclerView.Adapter<ServiceHistoryDetailsRecyclerAdapter.ServiceHistoryDetailsRecyclerHolder>() {

    inner class ServiceHistoryDetailsRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The position comes from onBindViewHolder so bind can tell whether this is the last row.
         */
        fun bind(item: Triple<String?, BigDecimal?, Int?>, position: Int) {
            itemView.findViewById<TextView>(R.id.title).text = item.first
            // HALF_EVEN rounds ties to the even digit: 10.125 becomes 10.12 and 10.135 becomes
            // 10.14. toPlainString avoids exponent forms such as 1E+3.
            itemView.findViewById<TextView>(R.id.sum).text = "${item.second?.setScale(2, RoundingMode.HALF_EVEN)?.toPlainString()} руб."
            if (item.third == null) {
                itemView.findViewById<TextView>(R.id.arigato_points).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.arigato_points_value).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.arigato_points).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.arigato_points_value).visibility = View.VISIBLE
                // Points get a plus prefix, so 15 shows as "+15".
                itemView.findViewById<TextView>(R.id.arigato_points_value).text = "+${item.third}"
            }
            if (position == items.size - 1) {
                itemView.findViewById<View>(R.id.line).visibility = View.GONE
                // Passing the current typeface keeps its family and only adds bold.
                itemView.findViewById<TextView>(R.id.title).setTypeface(itemView.findViewById<TextView>(R.id.title).typeface, Typeface.BOLD)
                itemView.findViewById<TextView>(R.id.sum).setTypeface(itemView.findViewById<TextView>(R.id.sum).typeface, Typeface.BOLD)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHistoryDetailsRecyclerHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_history_detail, parent, false)
        return ServiceHistoryDetailsRecyclerHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ServiceHistoryDetailsRecyclerHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

}
