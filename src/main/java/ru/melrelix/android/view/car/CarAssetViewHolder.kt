/*
 * Holds one row showing a car asset's title. The TextView is looked up once when the holder is
 * made and reused on every bind.
 */
package ru.melrelix.android.view.car

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarAsset

class CarAssetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tvTitle: TextView = itemView.findViewById(R.id.car_asset_title)

    fun bind(asset: CarAsset) {
        tvTitle.text = asset.title
    }

}
