/*
 * Holds one color swatch: colorView takes the fill drawable, and borderView is shown only for the
 * selected swatch.
 */
package ru.melrelix.android.view.car

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class CarColorViewHolder(view: View, callback: CarColorAdapter.Callback) :
    RecyclerView.ViewHolder(view) {
    val colorView: View = itemView.findViewById(R.id.colorView)

    var borderView: ImageView = itemView.findViewById(R.id.border)

}
