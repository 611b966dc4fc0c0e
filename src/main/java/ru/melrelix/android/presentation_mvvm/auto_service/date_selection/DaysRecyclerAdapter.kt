/*
 * Shows a fixed list of days as cards and keeps at most one selected day. Tapping a card stores
 * that day, rebinds every row so the tints are repainted, then reports the day to the caller. Days
 * are matched by their formatted calendar date, not by exact time.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R

class DaysRecyclerAdapter(
    private val days: List<DayModel>,
    private val onItemSelected: (dayModel: DayModel) -> Unit

) : RecyclerView.Adapter<DaysRecyclerAdapter.DaysRecyclerHolder>() {

    inner class DaysRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(day: DayModel) {
            // Card tint is only touched once some day has been selected
            val selectedDate = selectedDay?.date
            if (selectedDate != null) {
                // Comparing yyyy-MM-dd strings makes two Dates on the same day match; for example,
                // 10:00 and 18:30 on the same date both format to one string.
                if (dateFormat.format(day.date) == dateFormat.format(selectedDate)) {
                    itemView.findViewById<CardView>(R.id.day_card_view).apply {
                        backgroundTintList =
                            ResourcesCompat.getColorStateList(itemView.resources, R.color.colorButton, null)
                    }
                } else {
                    itemView.findViewById<CardView>(R.id.day_card_view).apply {
                        backgroundTintList =
                            ResourcesCompat.getColorStateList(itemView.resources, R.color.colorMainCardBackground, null)
                    }
                }
            }

            itemView.findViewById<TextView>(R.id.day_of_week).text = day.dayOfWeek
            itemView.findViewById<TextView>(R.id.day_of_month).text = day.dayOfMonth

            itemView.setOnClickListener {
                selectedDay = day
                // Rebinding every row is what repaints the previous selection back to the card
                // background; the callback runs only after that.
                notifyDataSetChanged()
                onItemSelected(day)
            }
        }

    }

    /**
     * Stays null until the first tap, and no method resets it.
     */
    private var selectedDay: DayModel? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysRecyclerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_month_slot,
                parent,
                false
            )
        return DaysRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: DaysRecyclerHolder, position: Int) {
        val day = days[position]
        holder.bind(day)
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
