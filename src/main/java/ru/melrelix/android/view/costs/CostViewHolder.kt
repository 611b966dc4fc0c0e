/*
 * Fills one expense row with the category title, the price with a rouble sign, the date, the car
 * title and a category icon.
 */
package ru.melrelix.android.view.costs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.utils.iconFromCategoryId

/**
 * Views are found once per holder, so rebinding a recycled row only sets new values.
 */
class CostViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    private val tvDate: TextView = itemView.findViewById(R.id.tvCostDate)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvCostTitle)
    private val tvPrice: TextView = itemView.findViewById(R.id.tvCostPrice)
    private val ivImage: ImageView = itemView.findViewById(R.id.ivCostImage)
    private val tvCarTitle: TextView = itemView.findViewById(R.id.tvCarTitle)

    fun bind(item: PersonalExpenseModel) {
        tvTitle.text = item.categoryTitle
        tvPrice.text = String.format("%s ₽", item.price)

        tvDate.attachText(item.createDate.toString())
        tvCarTitle.attachText(item.carTitle)
        // A null category is passed as -1, so iconFromCategoryId always gets an id to map to an
        // icon.
        ivImage.setImageResource(
            CategoriesExpense.iconFromCategoryId(item.category ?: -1)
        )
    }
}
