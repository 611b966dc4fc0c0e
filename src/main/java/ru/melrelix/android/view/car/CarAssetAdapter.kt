/*
 * Shows car features in a RecyclerView, each row with a title and an image loaded through Glide.
 * Tapping a row passes its feature to the callback given to the constructor. setItems replaces the
 * whole backing list and redraws every row.
 */
package ru.melrelix.android.view.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfoFeaturesItem

/**
 * Адаптер характеристик автомобиля
 */

class CarAssetAdapter(private val onClickAction: (CarInfoFeaturesItem) -> Unit) :
    RecyclerView.Adapter<CarAssetAdapter.CarAssetRecyclerHolder>() {

    /**
     * The adapter's own copy. setItems copies into it, so later changes to the caller's list are
     * not seen until setItems is called again.
     */
    private val items: MutableList<CarInfoFeaturesItem> = mutableListOf()

    fun setItems(newItems: List<CarInfoFeaturesItem>) {
        items.clear()
        items.addAll(newItems)
        // With no diff computed, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarAssetRecyclerHolder {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches it itself.
        return CarAssetRecyclerHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_asset,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CarAssetRecyclerHolder, position: Int) {
        val feature = items[position]
        holder.bind(feature)
    }

    override fun getItemCount() = items.size

    inner class CarAssetRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(feature: CarInfoFeaturesItem) {
            itemView.findViewById<TextView>(R.id.car_asset_title).text = feature.title
            // Without an image URL the previous request is cleared and the row shows white.
            // White is shown while loading and on error.
            itemView.let { iv -> Glide.with(iv.context).load(feature.img).placeholder(R.color.white).error(R.color.white).into(iv.findViewById<ImageView>(R.id.car_asset_iv)) }
            // The listener is set again on each bind, so a recycled row reports the feature it now
            // shows.
            itemView.setOnClickListener {
                onClickAction(feature)
            }

        }
    }

}
