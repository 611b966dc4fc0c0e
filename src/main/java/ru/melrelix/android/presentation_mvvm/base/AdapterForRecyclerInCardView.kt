/*
 * Shows a fixed list of strings in a RecyclerView, one row per string, where each row is inflated
 * from item_recycler_in_card_view and its description TextView gets the string at that row's
 * position.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class AdapterForRecyclerInCardView(private val items: List<String>):
    RecyclerView.Adapter<AdapterForRecyclerInCardView.PointsActionDescriptionRecyclerHolder>() {
    inner class PointsActionDescriptionRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(description: String) {
            // The TextView is looked up again on every bind instead of being cached in the holder.
            itemView.findViewById<TextView>(R.id.description).text = description
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PointsActionDescriptionRecyclerHolder =
        PointsActionDescriptionRecyclerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycler_in_card_view, parent, false)
        )

    override fun onBindViewHolder(holder: PointsActionDescriptionRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
