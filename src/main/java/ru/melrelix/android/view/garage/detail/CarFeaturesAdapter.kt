/*
 * Fills RecyclerView rows of car specification pairs through the base adapter's item-level bind
 * hook. Each bind sets the parameter and value texts. When the item asks for it, the bind clamps
 * the value to three lines and makes a tap switch between three and unlimited lines. It hides the
 * divider only on the last row.
 */
package ru.melrelix.android.view.garage.detail

import android.view.View
import android.view.ViewGroup

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfoSpecification
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CarFeaturesAdapter : BaseRecyclerAdapter<CarInfoSpecification, CarFeatureViewHolder>() {
    override fun onBindViewHolder(holder: CarFeatureViewHolder, item: CarInfoSpecification) {
        holder.tvFeatureTitle.text = item.param
        holder.tvFeatureValue.text = item.value

        if (item.needEllipsize) {
            holder.tvFeatureValue.maxLines = 3

            holder.tvFeatureValue.setOnClickListener {
                // The toggle reads the view's current maxLines instead of a stored flag, so each
                // tap flips whatever state the text view is in.
                if (holder.tvFeatureValue.maxLines == 3) {
                    holder.tvFeatureValue.maxLines = Int.MAX_VALUE
                } else {
                    holder.tvFeatureValue.maxLines = 3
                }
            }
        }

        // With 5 items, only the item at position 4 matches itemCount - 1 and hides its underline;
        // every other row shows it.
        if (positionOf(item) == itemCount - 1) {
            holder.underline.visibility = View.GONE
        } else {
            holder.underline.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarFeatureViewHolder {
        val view = parent inflate R.layout.item_car_detail_feature
        return CarFeatureViewHolder(view)
    }
}
