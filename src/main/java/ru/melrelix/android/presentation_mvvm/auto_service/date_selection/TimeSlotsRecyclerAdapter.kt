/*
 * Lists one day's time slots and lets the user pick a single free one. setItems replaces the slots
 * and drops the selection, while unselectTimeSlot drops the selection alone. Busy slots are greyed
 * and made non-clickable. Free slots are tinted by whether their time string equals the selected
 * slot's time. Tapping a free slot stores it, rebinds all rows, then fires the callback.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.library.models.DealersTimeSlotModel

class TimeSlotsRecyclerAdapter(
    private val onItemSelected: (timeSlot: DealersTimeSlotModel) -> Unit

) : RecyclerView.Adapter<TimeSlotsRecyclerAdapter.TimeSlotsRecyclerHolder>() {

    inner class TimeSlotsRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(timeSlot: DealersTimeSlotModel) {

            itemView.findViewById<TextView>(R.id.time_slot_value).text = timeSlot.time
            // A slot counts as busy only when isBusy is exactly 1.
            if (timeSlot.isBusy == 1) {
                // A holder first bound to a free slot keeps that slot's click listener when it is
                // recycled, so clearing isClickable is what stops taps on a busy slot.
                itemView.isClickable = false
                itemView.findViewById<CardView>(R.id.time_slot_card_view).apply {
                    backgroundTintList =
                        itemView.context.resources.getColorStateList(R.color.white_10)
                }
            } else {
                itemView.isClickable = true
                // Slots are matched by time text, not by identity, and a null time never matches;
                // a "10:00" slot from a new list still highlights if "10:00" is selected.
                if (selectedTimeSlot?.time != null && selectedTimeSlot?.time == timeSlot.time) {
                    itemView.findViewById<CardView>(R.id.time_slot_card_view).apply {
                        backgroundTintList =
                            itemView.context.resources.getColorStateList(R.color.colorButton)
                    }
                } else {
                    itemView.findViewById<CardView>(R.id.time_slot_card_view).apply {
                        backgroundTintList =
                            itemView.context.resources.getColorStateList(R.color.colorMainCardBackground)
                    }
                }

                itemView.setOnClickListener {
                    selectedTimeSlot = timeSlot
                    // Rebinding all rows clears the tint of the previously selected slot before
                    // the caller is notified.
                    notifyDataSetChanged()
                    onItemSelected(timeSlot)
                }
            }
        }

    }

    /**
     * The adapter keeps its own copy of the elements, so later changes to the caller's list are
     * not shown.
     */
    private val timeSlots = mutableListOf<DealersTimeSlotModel>()
    private var selectedTimeSlot: DealersTimeSlotModel? = null


    fun setItems(newTimeSlots: List<DealersTimeSlotModel>) {
        // The selection is cleared first so that a time selected on another day, such as "10:00",
        // is not highlighted in the new list.
        selectedTimeSlot = null
        timeSlots.clear()
        timeSlots.addAll(newTimeSlots)
        notifyDataSetChanged()
    }

    /**
     * Clears only the highlight; onItemSelected is not called.
     */
    fun unselectTimeSlot() {
        selectedTimeSlot = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsRecyclerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_time_slot,
                parent,
                false
            )
        return TimeSlotsRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotsRecyclerHolder, position: Int) {
        val timeSlot = timeSlots[position]
        holder.bind(timeSlot)
    }

    override fun getItemCount(): Int {
        return timeSlots.size
    }
}
