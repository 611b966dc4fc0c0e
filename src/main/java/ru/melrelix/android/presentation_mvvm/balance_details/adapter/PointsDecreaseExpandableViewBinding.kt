/*
 * Binds each balance spending into the expandable card layout it shares with accruals and provides
 * PointsDecreaseAdapter, which pairs this holder with an equality-based diff callback. The title,
 * date, dealer and VIN fall back to a dash when missing. The points are shown as their plain
 * string, and the purchase order rows appear only for records that have one.
 */
package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import android.view.View
import ru.melrelix.android.databinding.ItemExpandableRefillBinding
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.presentation_mvvm.base.ExpandableCardViewManager
import ru.melrelix.android.utils.getDateFormatted
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

private class PointsDecreaseExpandableViewBinding :
    BasicViewHolder<ItemExpandableRefillBinding, PointDecreaseModel, PointDecreaseModel>(ItemExpandableRefillBinding::inflate) {

    override val clazz = PointDecreaseModel::class.java

    override val viewType: Int
        get() = 0

    override val bind: (ItemExpandableRefillBinding, PointDecreaseModel) -> Unit = { binding, model ->
        with(binding) {

            tvTitle.setText(model.title.ifNullOrEmpty { "-" })
            tvTitle2.setText(model.points.toString())
            tvDateDesc.setText(model.getDateFormatted().ifNullOrEmpty { "-" })
            tvDealerDesc.setText(model.dealer?.title.ifNullOrEmpty { "-" })
            tvVinDesc.setText(model.car?.vin.ifNullOrEmpty { "-" })

            // The label and value rows switch together in both branches, so a reused card never
            // shows a purchase order label without its value or keeps one from an earlier
            // spending.
            tvPurchaseOrderTitle.visibility = if (model.purchaseOrder.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvPurchaseOrderDesc.visibility = if (model.purchaseOrder.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvPurchaseOrderDesc.setText(model.purchaseOrder.ifNullOrEmpty { "-" })

            layout.setOnClickListener {
                ExpandableCardViewManager.onClicked(binding, model)
            }
            // The open state comes from ExpandableCardViewManager rather than from the view, and
            // taps on the header go through the same manager.
            layoutContent.visibility =
                if (ExpandableCardViewManager.isVisible(model)) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Расходы баланса: one expandable card per spending.
 */
class PointsDecreaseAdapter : IEasyAdapter<PointDecreaseModel>(equalItemsCallback(), PointsDecreaseExpandableViewBinding())
