/*
 * Lists personal expenses: each row inflates the cost item layout and is filled by CostViewHolder.
 * A tap hands that row's expense to the constructor's callback.
 */
package ru.melrelix.android.view.costs

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CostAdapter(
    callback: (PersonalExpenseModel) -> Unit
) : BaseRecyclerAdapter<PersonalExpenseModel, CostViewHolder>() {

    init {
        itemClickAction = callback
    }
    override fun onBindViewHolder(holder: CostViewHolder, item: PersonalExpenseModel) {
        holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostViewHolder {
        val holder = CostViewHolder(parent.inflate(R.layout.item_cost_list))
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // The position is read at tap time, and a negative one, as while a row is being
            // removed, drops the tap.
            if (position >= 0) itemClickAction?.invoke(getItem(position))
        }
        return holder
    }


}
