/*
 * Lists CarModel items for the garage, leaving item storage to BaseRecyclerAdapter and row drawing
 * to PersonalCarViewHolder.
 */
package ru.melrelix.android.view.garage

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class PersonalCarAdapter(callback: (CarModel) -> Unit) :
        BaseRecyclerAdapter<CarModel, PersonalCarViewHolder>() {

    init {
        itemClickAction = callback
    }

    override fun onBindViewHolder(holder: PersonalCarViewHolder, item: CarModel) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalCarViewHolder {
        val holder = PersonalCarViewHolder(
                parent.inflate(R.layout.item_garage_car)
        )

        holder.itemView.setOnClickListener {
            // The position is read at tap time, not at creation, because holders are reused; a
            // negative position, as for a row being removed, is ignored.
            val position = holder.adapterPosition
            if (position >= 0) itemClickAction!!.invoke(getItem(position))
        }

        return holder
    }
}
