/*
 * Shows map objects as a list of tappable rows, each with name, address, opening hours, distance
 * and a favourite icon. RecyclerView asks onCreateViewHolder for row views and then
 * onBindViewHolder to fill them, and each holder takes its data from mapObjects by position. The
 * useWorkTimeOfService flag is set at construction and picks the same hours field for every row.
 * Tapping a row hands its MapObject to onItemSelected.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.MapObject

/**
 * The row count and contents come from mapObjects as given, so a change to that list reaches the
 * screen only through a new adapter or a notify call.
 */
class MapSearchRecyclerAdapter(
    private val mapObjects: List<MapObject>,
    private val useWorkTimeOfService: Boolean,
    private val onItemSelected: (MapObject) -> Unit
) : RecyclerView.Adapter<MapSearchRecyclerAdapter.SearchRecyclerRecyclerHolder>() {

    /**
     * It is an inner class so bind can read the adapter's useWorkTimeOfService and onItemSelected.
     */
    inner class SearchRecyclerRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Every view is set on every call, because a recycled row still holds the previous item's
         * values.
         */
        fun bind(mapObject: MapObject) {
            with(itemView) {
                findViewById<TextView>(R.id.dealer_name_tv).text = mapObject.label
                findViewById<TextView>(R.id.dealer_address_tv).text = mapObject.address

                resolveFavoriteIcon(itemView, mapObject.isFavorite)

                // The service hours are shown when the flag is true and the office hours when it
                // is false, whichever of the two is present.
                val workTimeValue =
                    if (useWorkTimeOfService) mapObject.workTimeService
                    else mapObject.workTimeOffice

                if (workTimeValue != null) {
                    findViewById<TextView>(R.id.open_until_tv).text = workTimeValue
                    findViewById<TextView>(R.id.open_until_tv).visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the row height the same whether or not
                    // hours exist. A recycled row is made visible again when hours exist, and
                    // distance_tv is cleared when distance is null.
                    findViewById<TextView>(R.id.open_until_tv).visibility = View.INVISIBLE
                }

                val distanceFloat = mapObject.distance
                if (distanceFloat != null) {
                    findViewById<TextView>(R.id.distance_tv).apply {
                        // With "#.#" and CEILING, 3.01 becomes "3.1 км" and 3.0 becomes "3 км",
                        // and the separator follows the default locale.
                        val df = DecimalFormat("#.#")
                        df.roundingMode = RoundingMode.CEILING
                        val formatted = String.format("%s км", df.format(distanceFloat))
                        text = formatted
                    }
                } else {
                    findViewById<TextView>(R.id.distance_tv).text = ""
                }

                // The listener is replaced on each bind, so a tap reports the item now bound and
                // not an earlier one.
                setOnClickListener { onItemSelected.invoke(mapObject) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRecyclerRecyclerHolder {
        return SearchRecyclerRecyclerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dealer_search_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SearchRecyclerRecyclerHolder, position: Int) {
        holder.bind(mapObjects[position])
    }

    override fun getItemCount(): Int = mapObjects.size

    /**
     * A null isFavorite hides the icon with GONE so it takes no space. True or false shows it with
     * the checked or unchecked drawable.
     */
    private fun resolveFavoriteIcon(itemView: View, isFavorite: Boolean?) {
        if (isFavorite == null) itemView.findViewById<ImageView>(R.id.btn_favorite).visibility = View.GONE
        else {
            itemView.findViewById<ImageView>(R.id.btn_favorite).visibility = View.VISIBLE
            if (isFavorite) itemView.findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_favourite_dealer_checked)
            else itemView.findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_favourite_dealer_unchecked)
        }
    }
}
