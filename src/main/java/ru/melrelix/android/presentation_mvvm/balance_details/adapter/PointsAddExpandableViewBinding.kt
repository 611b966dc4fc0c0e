/*
 * Binds each balance accrual into an expandable card and provides the PointsAddAdapter that lists
 * these cards. The holder fills the text rows and puts a dash in place of a missing date, dealer
 * or VIN. It also fills a nested list with the accrual's items and asks ExpandableCardViewManager
 * whether the card body is open.
 */
package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import android.view.View
import ru.melrelix.android.databinding.ItemExpandableRefillBinding
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.presentation_mvvm.base.ExpandableCardViewManager
import ru.melrelix.android.utils.getDateFormatted
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

private class PointsAddExpandableViewBinding :
    BasicViewHolder<ItemExpandableRefillBinding, PointAddingModel, PointAddingModel>(ItemExpandableRefillBinding::inflate) {

    override val clazz = PointAddingModel::class.java

    override val viewType: Int
        get() = 0

    override val bind: (ItemExpandableRefillBinding, PointAddingModel) -> Unit = { binding, model ->
        with(binding) {
            tvTitle.setText(model.title)
            tvTitle2.setText("+ ${model.summ}".ifNullOrEmpty { "-" })
            tvDateDesc.setText(model.getDateFormatted().ifNullOrEmpty { "-" })
            tvDealerDesc.setText(model.dealer?.title.ifNullOrEmpty { "-" })
            tvVinDesc.setText(model.car?.vin.ifNullOrEmpty { "-" })
            // Accrual cards use the same layout as spending cards but have no purchase order, so
            // both purchase order rows are hidden.
            tvPurchaseOrderTitle.visibility = View.GONE
            tvPurchaseOrderDesc.visibility = View.GONE

            // A new nested adapter is made on every bind, so the inner list shows only this
            // model's items.
            val adapter = PointsAddDescriptionAdapter()
            binding.rv.adapter = adapter
            adapter.submitList(model.items)

            layout.setOnClickListener {
                ExpandableCardViewManager.onClicked(binding, model)
            }
            // Visibility is set in both branches, so a card view bound earlier to another item
            // keeps none of its open state.
            layoutContent.visibility =
                if (ExpandableCardViewManager.isVisible(model)) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Пополнения баланса: one expandable card per accrual, with its items inside.
 */
class PointsAddAdapter : IEasyAdapter<PointAddingModel>(equalItemsCallback(), PointsAddExpandableViewBinding())
