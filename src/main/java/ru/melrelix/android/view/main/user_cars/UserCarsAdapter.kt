/*
 * Adapts a list of CarModel items into rows that use the item_user_car layout and are bound by
 * UserCarViewHolder. A click on a row passes the car at that position to the callback given in the
 * constructor.
 */
package ru.melrelix.android.view.main.user_cars

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class UserCarsAdapter(callback: (CarModel) -> Unit) : BaseRecyclerAdapter<CarModel, UserCarViewHolder>() {

    init {
        // The click listener in onCreateViewHolder calls this action with !!, so it must be set
        // before any row can be clicked.
        itemClickAction = callback
    }

    override fun onBindViewHolder(holder: UserCarViewHolder, item: CarModel) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCarViewHolder {
        val holder = UserCarViewHolder(inflate(parent, R.layout.item_user_car))

        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // adapterPosition is negative (NO_POSITION) while the row is being removed or is not
            // bound, so such clicks are ignored.
            if (position >= 0) itemClickAction!!(getItem(position))
        }

        return holder
    }
}
