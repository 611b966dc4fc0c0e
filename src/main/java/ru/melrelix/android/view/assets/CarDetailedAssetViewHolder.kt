/*
 * A row holder that keeps the toggle button's label, collapse or expand, in step with whether its
 * ExpandableTextView is expanded.
 */
package ru.melrelix.android.view.assets

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import at.blogc.android.views.ExpandableTextView

import ru.melrelix.android.R

class CarDetailedAssetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The adapter calls this after each bind, so a recycled holder shows the label that matches
     * its text view's current state.
     */
    fun updateToggleButtonState() {
        val text = if (itemView.findViewById<ExpandableTextView>(R.id.tvAssetContent).isExpanded) {
            itemView.resources.getString(R.string.collapse)
        } else {
            itemView.resources.getString(R.string.expand)
        }
        itemView.findViewById<Button>(R.id.bnToggleContent).text = text
    }

}
