/*
 * Binds each AddWorkModel to a row that shows its name and a filled or empty check icon taken from
 * isSelected. A row click flips isSelected on the model object itself and updates the icon at
 * once. It then passes the item to onClickAction so the caller can update its own state. Because
 * the flag lives on the model, rebinding a recycled row shows the current selection.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class AdditionalWorkRecyclerAdapter(
    private val items: List<AddWorkModel>,
    private val onClickAction: (AddWorkModel) -> Unit
) :
    RecyclerView.Adapter<AdditionalWorkRecyclerAdapter.AdditionalWorkRecyclerHolder>() {

    inner class AdditionalWorkRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(
            item: AddWorkModel
        ) {
            itemView.findViewById<TextView>(R.id.additional_work_title).text = item.name
            itemView.findViewById<ImageView>(R.id.additional_work_check).setImageResource(
                if (item.isSelected) R.drawable.ic_check_square_filled else R.drawable.ic_check_square_empty
            )

            // The listener is reassigned on every bind, so a recycled holder acts only on the item
            // it was last bound to.
            itemView.setOnClickListener {
                item.isSelected = !item.isSelected

                if (item.isSelected) {
                    itemView.findViewById<ImageView>(R.id.additional_work_check)
                        .setImageResource(R.drawable.ic_check_square_filled)
                } else {
                    itemView.findViewById<ImageView>(R.id.additional_work_check)
                        .setImageResource(R.drawable.ic_check_square_empty)
                }

                // Runs after the flip, so the callback sees the new selection state.
                onClickAction(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdditionalWorkRecyclerHolder =
        AdditionalWorkRecyclerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_additional_work, parent, false)
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: AdditionalWorkRecyclerHolder,
        position: Int
    ) = holder.bind(items[position])
}
