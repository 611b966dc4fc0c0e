/*
 * Shows color swatches built from RGB values in rounded rectangles. selectionPos marks the chosen
 * swatch, which shows a border. A click stores the new position, reports the color to the callback
 * and redraws every swatch so only one stays marked.
 */
package ru.melrelix.android.view.car

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfoColor
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CarColorAdapter(
    private val mCallback: Callback
) : BaseRecyclerAdapter<CarInfoColor, CarColorViewHolder>() {

    /**
     * -1 means no selection. It becomes 0 when the first holder is made, so the first swatch looks
     * chosen without the callback being told.
     */
    var selectionPos: Int = -1

    override fun onBindViewHolder(holder: CarColorViewHolder, item: CarInfoColor) {
        val gd = GradientDrawable()
        gd.cornerRadius = 5f
        gd.shape = GradientDrawable.RECTANGLE

        val r = item.r;
        val g = item.g;
        val b = item.b;

        // If any channel is null the swatch gets no fill color; otherwise the color is fully
        // opaque.
        if (r != null && g != null && b != null)
            gd.setColor(Color.argb(255, r, g, b))

        holder.colorView.background= gd

        holder.itemView.isSelected = selectionPos == holder.adapterPosition
        holder.borderView.visibility =
            if (!holder.itemView.isSelected) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarColorViewHolder {
        val holder = CarColorViewHolder(inflate(parent, R.layout.item_color), mCallback)
        if(selectionPos == -1) selectionPos = 0
        holder.itemView.setOnClickListener {
            selectionPos = holder.adapterPosition
            // A holder with no position (NO_POSITION, -1) skips the callback.
            if (holder.adapterPosition == -1) return@setOnClickListener

            mCallback.changeColor(getItem(holder.adapterPosition))
            holder.itemView.isSelected = true
            // Rebinding everything hides the border on the swatch selected before.
            notifyDataSetChanged()
        }
        return holder
    }

    interface Callback {
        /**
         * Смена цвета
         * @param color - цвет
         * */
        fun changeColor(color: CarInfoColor)
    }
}
