/*
 * Binds a fixed list of cars to RecyclerView rows, each showing the car's title and its list
 * image. A tap on a row passes that row's car to the click action given at construction.
 */
package ru.melrelix.android.presentation_mvvm.lineup.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfo

class LineupRecyclerAdapter(
        private val items: List<CarInfo>,
        private val onClickAction : (CarInfo) -> Unit)
    : RecyclerView.Adapter<LineupRecyclerAdapter.LineupRecyclerHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LineupRecyclerHolder {
        // The row is inflated without attaching it, because RecyclerView adds the view itself.
        return LineupRecyclerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_car_model_in_list, parent, false))
    }

    override fun onBindViewHolder(holder: LineupRecyclerHolder, position: Int) {
        // RecyclerView asks only for positions from 0 to items.size minus 1, so direct indexing
        // stays in range.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class LineupRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(carModel: CarInfo) {
            itemView.findViewById<TextView>(R.id.car_model_title).text = carModel.title

            // This loads imgInList, not the img used by the pager pages. The placeholder icon
            // doubles as the error image.
            Glide.with(itemView.context)
                .load(carModel.imgInList)
                .placeholder(R.drawable.ic_car_placeholder)
                .error(R.drawable.ic_car_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.car_model_iv))

            // The listener is set again on every bind, so a recycled row reports the car that is
            // bound to it now.
            itemView.setOnClickListener { onClickAction(carModel) }

        }
    }

}
