/*
 * Binds one points-accrual row, showing its title, description and points gained.
 */
package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import ru.melrelix.android.databinding.ItemPointDecreaseBinding
import ru.melrelix.android.library.models.PointAddingItemModel
import ru.melrelix.android.view.base.adapter.BasicViewHolder

class PointsAddDescriptionViewBinding : BasicViewHolder<ItemPointDecreaseBinding, PointAddingItemModel, PointAddingItemModel>(
    ItemPointDecreaseBinding::inflate
) {

    override val viewType: Int = 0

    override val bind: (ItemPointDecreaseBinding, PointAddingItemModel) -> Unit = { binding, it ->
        binding.tvTitle.text = it.title?.takeIf { t-> t.isNotEmpty() } ?: "-"
        binding.tvDesc1.text = it.descr?.takeIf { t-> t.isNotEmpty() } ?: "-"
        binding.tvDesc2.text = "+${it.points}"
    }

    override val clazz = PointAddingItemModel::class.java

}
