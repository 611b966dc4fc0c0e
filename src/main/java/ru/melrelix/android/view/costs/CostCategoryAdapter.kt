/*
 * Shows expense categories as tappable rows filled by CostCategoryViewHolder. One click listener
 * is set per holder when it is created, and it passes the tapped category to the constructor's
 * callback.
 */
package ru.melrelix.android.view.costs

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CostCategoryAdapter(
    callback: (CategoriesExpense) -> Unit
) : BaseRecyclerAdapter<CategoriesExpense, CostCategoryViewHolder>() {

    init {
        itemClickAction = callback
    }
    override fun onBindViewHolder(holder: CostCategoryViewHolder, item: CategoriesExpense) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostCategoryViewHolder {
        val holder = CostCategoryViewHolder(parent.inflate(R.layout.item_cost_category_list))
        holder.itemView.setOnClickListener {
            // Looked up on each tap, not at creation, because a recycled holder moves between
            // items.
            val position = holder.adapterPosition
            if (position >= 0) itemClickAction?.invoke(getItem(position))
        }
        return holder

    }


}
