/*
 * Shows a horizontal row of quick filters, drawing each model either as an image chip or as a text
 * chip depending on its isText flag. The adapter keeps three pieces of shared state (the item
 * list, the selected filter id and the filter-settings flag), and every setter rebinds all rows
 * because each bind reads that state. Text chips get the highlight colour when their id matches
 * the selected id. The image chips with the FILTER and SORTING ids show an indicator instead. Taps
 * are only passed to the constructor callback, so the caller must push any new selection back
 * through the setters.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.online_shop.models.QuickFilterModel

/**
 * Called with the bound model on every tap. The adapter never updates its own selection from a
 * click.
 */
class QuickFilterRecyclerAdapter(
        private val onFilterSelected: (filter: QuickFilterModel) -> Unit
) : RecyclerView.Adapter<QuickFilterRecyclerAdapter.QuickFilterRecyclerHolder>() {
    /**
     * These values are returned by getItemViewType and matched again in onCreateViewHolder to pick
     * the layout.
     */
    companion object {
        const val IMAGE_VIEW_TYPE = 0;
        const val TEXT_VIEW_TYPE = 1;
    }

    /**
     * This common base lets onBindViewHolder call bind without knowing which of the two layouts
     * the holder inflated.
     */
    abstract class QuickFilterRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(filterModel: QuickFilterModel)
    }

    /**
     * The adapter owns this list. It changes only through setItems.
     */
    private val items: ArrayList<QuickFilterModel> = ArrayList()
    /**
     * Null means no text chip is highlighted and the FILTER indicator is hidden.
     */
    private var selectedItemId: Int? = null
    /**
     * Controls the indicator on the SORTING image chip.
     */
    private var filterSettingsEnabled: Boolean = false;

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter until
     * setItems is called again.
     */
    fun setItems(newItems: List<QuickFilterModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * A full refresh is needed because both the text-chip colours and the FILTER indicator depend
     * on this value.
     */
    fun setSelectedItemId(selectedItemId: Int?) {
        this.selectedItemId = selectedItemId;
        notifyDataSetChanged()
    }

    fun setFilterSettingsEnabled(enabled: Boolean) {
        filterSettingsEnabled = enabled
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): QuickFilterRecyclerHolder {
        // Any view type other than IMAGE_VIEW_TYPE falls through to the text layout.
        if (viewType == IMAGE_VIEW_TYPE) {
            val view: View = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_quick_filter_img, parent, false)
            return QuickFilterImageRecyclerHolder(view)
        }
        val view: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_quick_filter_text, parent, false)
        return QuickFilterTextRecyclerHolder(view)
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // For example, a model with isText true gets TEXT_VIEW_TYPE (1) and therefore the text
        // holder.
        if (items[position].isText)
            return TEXT_VIEW_TYPE
        return IMAGE_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: QuickFilterRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class QuickFilterImageRecyclerHolder(view: View) : QuickFilterRecyclerHolder(view) {
        override fun bind(filterModel: QuickFilterModel) {
            // The image is set only when the model has a resource id.
            filterModel.imgResourceId?.let {
                itemView.findViewById<ImageView>(R.id.quickFilterImg).setImageResource(it)
            }
            // Only the FILTER and SORTING ids change the indicator. For other ids, its visibility
            // stays as the view last had it.
            when (filterModel.id) {
                MainQuickFilter.FILTER.id -> {
                    if (selectedItemId != null)
                        itemView.findViewById<CardView>(R.id.quickFilterImgIndicator).visibility = View.VISIBLE
                    else
                        itemView.findViewById<CardView>(R.id.quickFilterImgIndicator).visibility = View.GONE
                }
                MainQuickFilter.SORTING.id -> {
                    if (filterSettingsEnabled)
                        itemView.findViewById<CardView>(R.id.quickFilterImgIndicator).visibility = View.VISIBLE
                    else
                        itemView.findViewById<CardView>(R.id.quickFilterImgIndicator).visibility = View.GONE
                }
            }
            // The listener is replaced on each bind so that a recycled view reports its current
            // model.
            itemView.setOnClickListener { click -> onFilterSelected(filterModel) }
        }
    }

    inner class QuickFilterTextRecyclerHolder(view: View) : QuickFilterRecyclerHolder(view) {
        override fun bind(filterModel: QuickFilterModel) {
            itemView.findViewById<TextView>(R.id.quickFilterText).text = filterModel.text
            itemView.findViewById<CardView>(R.id.quickFilterTextCard)
                    .backgroundTintList =
                    if (selectedItemId != null && filterModel.id == selectedItemId)
                        ResourcesCompat.getColorStateList(itemView.resources, R.color.colorButton, null)
                    else
                        ResourcesCompat.getColorStateList(itemView.resources, R.color.colorMainCardBackground, null)
            itemView.setOnClickListener { click -> onFilterSelected(filterModel) }
        }
    }
}
