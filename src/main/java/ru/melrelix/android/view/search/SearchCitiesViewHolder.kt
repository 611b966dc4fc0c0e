package ru.melrelix.android.view.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible

class SearchCitiesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvHeader = itemView.findViewById<TextView>(R.id.tvHeader)
    val tvTitle = itemView.findViewById<TextView>(R.id.tvCityName)
    val ivCheck = itemView.findViewById<ImageView>(R.id.ivCheck)

    /**
     * The header shows the first character of the title; a city with a null or empty title gets
     * an empty header.
     */
    fun bindWithHeader(item: City) {
        tvHeader.visible()
        tvHeader.text = item.title?.firstOrNull()?.toString()
        tvTitle.text = item.title
    }

    /**
     * The header is hidden explicitly because a recycled holder may still have it visible from an
     * earlier bind.
     */
    fun bindWithoutHeader(item: City) {
        tvHeader.gone()
        tvTitle.text = item.title
    }
}
