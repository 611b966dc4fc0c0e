/*
 * Renders each car as a card with a name, optional VIN and mileage lines and an image, and tracks
 * a single selected car by its id. A tap stores the id in selectedCarId, redraws every row so only
 * the matching card takes the button tint, and then reports the car through onItemSelected.
 * Holders are recycled, so bind sets visibility, tint and image on both branches. That way nothing
 * carries over from the car a view showed before.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.select_car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.utils.Utils

/**
 * selectedCarId can preset the selection. The fragment passes only the list and a trailing lambda,
 * which binds to onItemSelected, so there the selection starts as null.
 */
class SelectCarRecyclerAdapter(
    private val cars: List<CarModel>,
    private var selectedCarId: Int? = null,
    private val onItemSelected: (CarModel) -> Unit
) : RecyclerView.Adapter<SelectCarRecyclerAdapter.SelectCarRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCarRecyclerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_car, parent, false)
        return SelectCarRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: SelectCarRecyclerHolder, position: Int) {
        holder.bind(cars[position])
    }

    override fun getItemCount(): Int = cars.size

    inner class SelectCarRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(carModel: CarModel) {
            itemView.findViewById<TextView>(R.id.name_tv).text = carModel.model?.title

            // An empty VIN string is hidden just like a null one, so no label with a blank value
            // appears.
            if (carModel.vin.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.vin_tv).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.vin_tv).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.vin_tv).text =
                    String.format(itemView.context.resources.getString(R.string.vin_template), carModel.vin)
            }

            if (carModel.mileage == null) {
                itemView.findViewById<TextView>(R.id.mileage_tv).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.mileage_tv).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mileage_tv).text =
                    String.format(itemView.context.resources.getString(R.string.mileage_labeled_mask), carModel.mileage)
            }

            // The non-null check stops a car whose id is null from matching an unset selection.
            // For example, a null selection and a null id would compare equal without it.
            if (selectedCarId != null && selectedCarId == carModel.id) {
                itemView.findViewById<CardView>(R.id.card_view).setBackgroundTintList(itemView.context.resources.getColorStateList(R.color.colorButton))
            } else {
                itemView.findViewById<CardView>(R.id.card_view).setBackgroundTintList(itemView.context.resources.getColorStateList(R.color.colorMainCardBackground))
            }

            // With no image any pending load is cleared and the placeholder is shown, so a
            // recycled view does not keep the previous car's picture.
            carModel.img?.let {
                Glide.with(itemView.context)
                    .load(Utils.getCarImageUrl(it))
                    .placeholder(R.drawable.ic_car_placeholder)
                    .error(R.drawable.ic_car_placeholder)
                    .into(itemView.findViewById<ImageView>(R.id.car_iv))
            } ?: run {
                Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.car_iv))
                itemView.findViewById<ImageView>(R.id.car_iv).setImageResource(R.drawable.ic_car_placeholder)
            }

            itemView.setOnClickListener {
                selectedCarId = carModel.id
                // Rebinding every row is what removes the tint from the previously selected card.
                // Updating only the tapped row would leave two cards highlighted.
                notifyDataSetChanged()
                onItemSelected(carModel)
            }
        }
    }
}
