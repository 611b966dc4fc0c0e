/*
 * Holds one card of the horizontal car-model strip. It caches the card's image and title views so
 * the adapter's bind can set them without looking them up again.
 */
package ru.melrelix.android.view.main.holders.cars

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class CarModelItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val ivCar : ImageView = itemView.findViewById(R.id.ivCar)
    val tvCarName : TextView = itemView.findViewById(R.id.ivCarModelName)
}
