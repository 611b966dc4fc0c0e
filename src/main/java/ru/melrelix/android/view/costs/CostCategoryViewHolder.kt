package ru.melrelix.android.view.costs

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense

class CostCategoryViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {


    private val tvTitle: TextView = itemView.findViewById(R.id.tvCategoryTitle)
    fun bind(item: CategoriesExpense) {
        // A null or blank colour falls back to the app's primary colour; a non-blank value that is
        // not a valid colour string makes parseColor throw.
        val categoryColorInt = if (item.color.isNullOrBlank())
            ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary)
        else
            Color.parseColor(item.color)
        // The tint goes onto a mutated copy of the row background drawable, so other views
        // sharing the same drawable keep their own colour.
        DrawableCompat.setTint(
            itemView.background.mutate(),
            categoryColorInt
        )
        // Title and whole-number total share one line, e.g. "Fuel 1500₽".
        tvTitle.text = String.format("%s %s", item.title, String.format("%d₽", item.totalCost))
    }
}
