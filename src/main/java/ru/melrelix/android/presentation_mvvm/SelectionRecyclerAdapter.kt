/*
 * Lists labelled items, showing each pair's second element as the row text and handing the first
 * element to the click action when a row is tapped. The holder is an inner class, so it reads the
 * adapter's items for the last-row check and its click action directly. The arrow flag is passed
 * from the adapter into every holder.
 */
package ru.melrelix.android.presentation_mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import ru.melrelix.android.databinding.ItemSelectionBinding

class SelectionRecyclerAdapter<T>(
    private val items: List<Pair<T, String>>,
    private val needUseArrow: Boolean = false,
    private val onClickAction: (T) -> Unit
) : RecyclerView.Adapter<SelectionRecyclerAdapter<T>.SelectionRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionRecyclerHolder {
        val binding =
            ItemSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectionRecyclerHolder(binding, needUseArrow)
    }

    /**
     * The row count equals the list size, and an empty list shows no rows.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SelectionRecyclerHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class SelectionRecyclerHolder(
        private val itemBinding: ItemSelectionBinding,
        private val needUseArrow: Boolean
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Pair<T, String>, position: Int) {
            itemBinding.maintenanceTitle.text = item.second
            // Only the last row hides its separator, so with three items position 2 hides it while
            // positions 0 and 1 show it. The else branch matters because a recycled holder may
            // still have the line hidden.
            if (position == items.size - 1) itemBinding.line.visibility = View.GONE
            else itemBinding.line.visibility = View.VISIBLE

            // Both branches set the visibility explicitly, so a reused holder never keeps an arrow
            // state it was not bound with.
            if (needUseArrow) {
                itemBinding.arrowIv.visibility = View.VISIBLE
            } else {
                itemBinding.arrowIv.visibility = View.GONE
            }
            // The listener is replaced on every bind and captures this item's value, so a recycled
            // row reports its current item.
            itemBinding.root.setOnClickListener { onClickAction(item.first) }
        }
    }
}
