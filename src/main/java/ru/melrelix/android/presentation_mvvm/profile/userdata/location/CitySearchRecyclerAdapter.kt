/*
 * Shows city names as tappable rows whose background depends on where the row sits in the list
 * (single, top, middle or bottom), with the underline hidden on the last row. Tapping a row passes
 * that row's city name to the callback given at construction. The adapter keeps the list it was
 * handed and reads it on every bind and size query, so an owner that changes that list in place
 * must notify the adapter for the rows to update.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class CitySearchRecyclerAdapter(
    private val cities: List<String>,
    private val onItemSelected: (String) -> Unit
) :  RecyclerView.Adapter<CitySearchRecyclerAdapter.CitySearchRecyclerRecyclerHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CitySearchRecyclerAdapter.CitySearchRecyclerRecyclerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.city_search_item,  parent, false)
        return CitySearchRecyclerRecyclerHolder(view)
    }

    override fun onBindViewHolder(
        holder: CitySearchRecyclerAdapter.CitySearchRecyclerRecyclerHolder,
        position: Int
    ) {
        holder.bind(cities[position], position)
    }

    override fun getItemCount(): Int = cities.size

    inner class CitySearchRecyclerRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(city: String, position: Int) {
            itemView.findViewById<TextView>(R.id.city_title).text = city

            if (position == cities.size - 1) {
                itemView.findViewById<View>(R.id.underline).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.underline).visibility = View.VISIBLE
            }

            when {
                // The single-item case is tested first because with one city position 0 is both
                // top and bottom; with three cities, positions 0, 1 and 2 get top, middle and
                // bottom.
                cities.size == 1 -> itemView.setBackgroundResource(R.drawable.item_city_background_single)
                position == 0 -> itemView.setBackgroundResource(R.drawable.item_city_background_top)
                position == cities.size - 1 -> itemView.setBackgroundResource(R.drawable.item_city_background_bottom)
                else -> itemView.setBackgroundResource(R.drawable.item_city_background_middle)
            }

            // The listener is set again on each bind, so a recycled row reports the city it now
            // shows, not the one it showed before.
            itemView.setOnClickListener {
                onItemSelected(city)
            }
        }
    }
}
