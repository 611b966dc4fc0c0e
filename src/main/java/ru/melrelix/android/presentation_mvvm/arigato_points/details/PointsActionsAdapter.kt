/*
 * Lists point transactions in a recycler view. The adapter gives its base one holder type and an
 * equality-based diff callback, and the holder's bind lambda fills each row. The value text
 * depends on the item's type, the date is reformatted for display, and the action button passes
 * the tapped item to the callback given to the constructor.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points.details

import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemPointsActionBinding
import ru.melrelix.android.presentation_mvvm.arigato_points.PointModel
import ru.melrelix.android.presentation_mvvm.arigato_points.PointModelType
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class PointsActionsAdapter(
    private val onItemSelected: (PointModel) -> Unit
) : IEasyAdapter<PointModel>(
    DIFF_CALLBACK,
    PointsActionsHolder(onItemSelected)
) {
    class PointsActionsHolder(private val onItemSelected: (PointModel) -> Unit) :
        BasicViewHolder<ItemPointsActionBinding, PointModel, PointModel>(
            ItemPointsActionBinding::inflate
        ) {

        override val viewType: Int = 0

        /**
         * Replenishment and expense rows use different string templates, and any other type sets
         * no value text.
         */
        override val bind: (ItemPointsActionBinding, PointModel) -> Unit = { binding, item ->
            when (item.type) {
                PointModelType.REPLENISHMENT -> {
                    binding.pointsValue.text = java.lang.String.format(binding.root.context.resources.getString(R.string.arigato_points_value_template_replenishment), item.summ)
                }
                PointModelType.EXPENSES -> {
                    // The sum is shown as a magnitude, so a sum of -150 goes into the expenses
                    // template as 150.
                    binding.pointsValue.text = java.lang.String.format(binding.root.context.resources.getString(R.string.arigato_points_value_template_expenses), item.summ?.absoluteValue)
                }
                else -> {}
            }
            getDateFromStringDateFormat(item.date)?.let {
                // Formats the parsed date as a two-digit day, a two-digit month and a four-digit
                // year, separated by dots.
                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                binding.pointsDate.text = sdf.format(it)
            }
            binding.pointActionBtn.setOnClickListener {
                onItemSelected(item)
            }
        }

        override val clazz = PointModel::class.java
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PointModel>() {
            override fun areItemsTheSame(oldItem: PointModel, newItem: PointModel): Boolean {
                // Identity is whole-object equality, so if any field changes, DiffUtil treats the
                // row as removed and reinserted rather than updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PointModel,
                newItem: PointModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
