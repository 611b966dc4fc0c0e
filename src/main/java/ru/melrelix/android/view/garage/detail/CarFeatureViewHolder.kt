/*
 * Holds the title, value and divider views of one car feature row, looked up once by id so the
 * adapter can fill them on every bind.
 */
package ru.melrelix.android.view.garage.detail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class CarFeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvFeatureTitle: TextView = view.findViewById(R.id.tvFeatureTitle)
    val tvFeatureValue: TextView = view.findViewById(R.id.tvFeatureValue)
    val underline: View = view.findViewById(R.id.underline)
}
