/*
 * Renders a list of orders in a RecyclerView, either as a vertical list or as a horizontal strip
 * of fixed-width cards. The adapter hands IEasyAdapter a diff callback and one holder template.
 * The holder's bind lambda fills the nested order layout with the name, a status tint and label, a
 * count and price summary, and a date line, then routes row clicks back to the caller. The price
 * is computed from product totals, delivery and points spent, and the date line depends on which
 * timestamps parse and on the status.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemOrderInListBinding
import ru.melrelix.android.databinding.ItemOrderBinding
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.online_shop.getProductCountFormattedSting
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice
import ru.melrelix.android.utils.convertDpToPx
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class OrdersRecyclerAdapter(
    private val orientationHorizontal: Boolean,
    private val onOrderItemClicked: (OrderItem) -> Unit
) : IEasyAdapter<OrderItem>(
    DIFF_CALLBACK,
    OrdersRecyclerHolder(orientationHorizontal, onOrderItemClicked)
) {

    companion object {
        /**
         * Both checks compare whole items with ==, so DiffUtil treats any item whose fields
         * changed as a different item, giving a remove plus insert rather than an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(
                oldItem: OrderItem,
                newItem: OrderItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OrderItem,
                newItem: OrderItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class OrdersRecyclerHolder(
        private val orientationHorizontal: Boolean,
        private val onOrderItemClicked: (OrderItem) -> Unit
    ) : BasicViewHolder<ItemOrderInListBinding, OrderItem, OrderItem>(
        ItemOrderInListBinding::inflate
    ) {
        override var viewType: Int = 0
        /**
         * dateFormat parses the raw timestamps in year-month-day hour:minute:second form;
         * prettyDateFormat re-renders a parsed date as day.month.year with no time.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        private val prettyDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        override val bind: (binding: ItemOrderInListBinding, item: OrderItem) -> Unit =
            { binding, item ->
                if (orientationHorizontal) {
                    // Only horizontal mode touches the layout: it fixes the card width at 340dp
                    // and adds an 8dp left padding so cards sit apart in a row; reassigning
                    // layoutParams makes the view apply the new width.
                    binding.itemOrderInListLayout.layoutParams = binding.itemOrderInListLayout.layoutParams.also { layoutParams ->
                        layoutParams.width = convertDpToPx(340f, binding.root.resources)
                    }
                    binding.itemOrderInListLayout.setPadding(convertDpToPx(8f, binding.root.resources), 0, 0, 0)
                }
                binding.itemOrder.apply {
                    // A null name shows as an empty string.
                    bindOrderNumber(this, item.name.orEmpty())
                    bindOrderStatus(
                        orderStatusLayout = this,
                        status = item.status,
                        description = item.statusText
                    )

                    bindOrderInfo(this, item)
                }
                binding.root.setOnClickListener {
                    onOrderItemClicked(item)
                }
            }

        override val clazz: Class<OrderItem> = OrderItem::class.java

        private fun bindOrderNumber(
            itemOrderLayoutBinding: ItemOrderBinding,
            orderNumber: String
        ) {
            itemOrderLayoutBinding.orderNumber.text = orderNumber
        }

        private fun bindOrderStatus(
            orderStatusLayout: ItemOrderBinding,
            status: OrderItem.StatusEnum?,
            description: String?
        ) {
            // RETURN, and any status not matched above including null, all fall through to the
            // same white_50 tint.
            orderStatusLayout.orderStatusCard.backgroundTintList = when (status) {
                OrderItem.StatusEnum.NEW -> {
                    ResourcesCompat.getColorStateList(
                        orderStatusLayout.root.resources,
                        R.color.colorOrange,
                        null
                    )
                }
                OrderItem.StatusEnum.DELIVERING -> {
                    ResourcesCompat.getColorStateList(
                        orderStatusLayout.root.resources,
                        R.color.colorButton,
                        null
                    )
                }
                OrderItem.StatusEnum.RETURN -> {
                    ResourcesCompat.getColorStateList(
                        orderStatusLayout.root.resources,
                        R.color.white_50,
                        null
                    )
                }
                OrderItem.StatusEnum.CANCELLED -> ResourcesCompat.getColorStateList(
                    orderStatusLayout.root.resources,
                    R.color.colorRed,
                    null
                )
                OrderItem.StatusEnum.DONE -> ResourcesCompat.getColorStateList(
                    orderStatusLayout.root.resources,
                    R.color.colorOrderStatusDone,
                    null
                )
                else -> ResourcesCompat.getColorStateList(orderStatusLayout.root.resources, R.color.white_50, null)
            }

            // A null status text clears the label rather than leaving the previous row's text.
            orderStatusLayout.orderStatusTv.text = description.orEmpty()
        }

        private fun bindOrderInfo(
            orderInfoLayout: ItemOrderBinding,
            order: OrderItem
        ) {
            // Null product lists, null product sums, a null delivery price and null points all
            // count as zero. Example: products summing to 500 and 300, delivery 200 and 100 points
            // spent give 500 + 300 + 200 − 100 = 900.
            val totalPrice = (order.products?.sumOf {
                it.summ ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO).plus(order.deliveryPrice ?: BigDecimal.ZERO)
                .subtract(order.arigatoPointsSpent ?: BigDecimal.ZERO)

            // The product count string and the formatted total are joined with " | ".
            val amountText =
                "${getProductCountFormattedSting(
                    order.productsAmount
                )} | ${(totalPrice.toFormatPrice())}"

            orderInfoLayout.orderInfo.text = amountText
            bindDate(orderInfoLayout, order)

        }

        private fun bindDate(orderInfoLayout: ItemOrderBinding, order: OrderItem) {
            // Recycled views may have been hidden by a previous item
            orderInfoLayout.orderInfoDate.visibility = View.VISIBLE
            // A missing date becomes "" and fails to parse; that exception, like any other parse
            // failure, is caught and yields null.
            val dateArrived: Date? = try {
                dateFormat.parse(order.dateDelivered ?: "")
            } catch (e: Exception) {
                null
            }
            val dateCreated: Date? = try {
                dateFormat.parse(order.dateCreated ?: "")
            } catch (e: Exception) {
                null
            }
            var infoDate = ""
            // A parsed delivery date takes priority over the creation date. NEW and DELIVERING
            // show it with the delivery_date label, DONE shows it as received, and any other
            // status hides the line even when a creation date exists.
            if (dateArrived != null) {

                if (order.status == OrderItem.StatusEnum.NEW || order.status == OrderItem.StatusEnum.DELIVERING) {
                    infoDate =
                        "${orderInfoLayout.root.context.resources.getString(R.string.delivery_date)} ${prettyDateFormat.format(
                            dateArrived
                        )}"
                    orderInfoLayout.orderInfoDate.text = infoDate

                } else if (order.status == OrderItem.StatusEnum.DONE) {
                    infoDate = "Получен: ${prettyDateFormat.format(dateArrived)}"
                    orderInfoLayout.orderInfoDate.text = infoDate
                } else {
                    orderInfoLayout.orderInfoDate.visibility = View.GONE
                }

            } else {
                // With no usable delivery date, the creation date is shown if it parses; otherwise
                // the line is hidden.
                if (dateCreated != null) {
                    infoDate = "Создан: ${prettyDateFormat.format(dateCreated)}"
                    orderInfoLayout.orderInfoDate.text = infoDate
                } else {
                    orderInfoLayout.orderInfoDate.visibility = View.GONE
                }
            }

        }
    }
}
