/*
 * Shows one order and lets the user pay for it, return it, cancel it, or open its receipts. On
 * each resume the view model is asked to load the order whose id came in the navigation arguments.
 * The observer on viewModel.order then redraws every section from each OrderItem it receives.
 * Click handlers read the view model's current order when clicked, not the one captured when the
 * screen was drawn. Before drawing, a pay result stored as a Koin property is consumed and reset,
 * so the result screen opens at most once per stored result.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.android.ext.android.setProperty

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOrderBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.SelectionRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.getProductCountFormattedSting
import ru.melrelix.android.presentation_mvvm.online_shop.models.toReceiptModel
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice

class OrderFragment :
    BaseNavFragment<FragmentOrderBinding, OrderViewModel>(FragmentOrderBinding::inflate) {

    companion object {
        /**
         * These ids are the keys the buttons list passes back to its click callback, so the two
         * values must stay distinct. Their numeric order does not affect display order, which
         * follows the order they are added.
         */
        private const val orderReceiptsBtnId = 2
        private const val returnPolicyBtnId = 1
        private const val returnPolicyUrl = "https://parts.autoshop.example/pravila-vozvrata/"
    }

    /**
     * Created on first access through the default factory, so the instance is scoped to this
     * fragment and survives configuration changes.
     */
    override val viewModel: OrderViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[OrderViewModel::class.java]
    }
    private val args: OrderFragmentArgs by navArgs()

    /**
     * Parses server date strings. A string that does not match this pattern throws, and the
     * observer turns that into null, which hides the date row.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val prettyDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    private val orderProductsRecyclerAdapter = OrderProductsRecyclerAdapter()


    /**
     * The load runs again every time the fragment returns to the foreground, for example after
     * coming back from a screen it navigated to, so the view shows the latest state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOrder(args.orderId)
    }

    override fun setupObservables(binding: FragmentOrderBinding) {
        super.setupObservables(binding)

        binding.goodsItemsRecycler.adapter = orderProductsRecyclerAdapter

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        // The click follows the same needPayOrder test the observer uses for the label. A payable
        // order starts payment. Otherwise the return screen opens, but only if the order has an
        // id. Because the observer hides this button unless the order is payable or DONE, the
        // return path is reached only for DONE orders.
        binding.actionBtn.setOnClickListener {
            val order = viewModel.order.value ?: return@setOnClickListener
            when (needPayOrder(order)) {
                true -> viewModel.payOrder()
                false -> {
                    order.id?.let { orderId ->
                        viewModel.navigate(
                            OrderFragmentDirections.actionOrderFragmentToOrderReturnFragment(
                                orderId
                            )
                        )
                    }

                }
            }
        }

        binding.cancelOrderBtn.setOnClickListener {
            val order = viewModel.order.value ?: return@setOnClickListener
            val orderId = order.id ?: return@setOnClickListener
            // A missing order name is passed as an empty string, while a missing id stops
            // navigation entirely.
            viewModel.navigate(
                OrderFragmentDirections.actionOrderFragmentToCancelOrderFragment(
                    orderId,
                    order.name ?: ""
                )
            )
        }

        viewModel.order.observe(viewLifecycleOwner) { order ->

            //Handle pay result
            processOrderPayResult(order)

            // Order number
            binding.orderNumberTv.text = order.name

            // Order date
            val orderCreatedDate = try {
                // A null date becomes an empty string, which fails to parse and is caught, giving
                // null like any malformed value.
                dateFormat.parse(order.dateCreated ?: "")
            } catch (ex: Exception) {
                null
            }
            val orderDeliveredDate = try {
                dateFormat.parse(order.dateDelivered ?: "")
            } catch (ex: Exception) {
                null
            }
            if (orderCreatedDate == null) {
                binding.orderDateTv.visibility = View.GONE
            } else {
                binding.orderDateTv.text = "от ${prettyDateFormat.format(orderCreatedDate)}"
            }

            // Order status
            val (deliveryDateTitle, deliveryDate) = when (order.status) {
                OrderItem.StatusEnum.DELIVERING -> resources.getString(R.string.estimated_delivery_time) to orderDeliveredDate
                OrderItem.StatusEnum.DONE -> "Получен" to orderDeliveredDate
                else -> "Дата заказа" to orderCreatedDate
            }
            binding.orderDate.title = deliveryDateTitle
            if (deliveryDate == null) {
                binding.orderDate.visibility = View.GONE
            } else {
                binding.orderDate.setDataString(prettyDateFormat.format(deliveryDate))
            }
            // Only a NEW order gets a separate delivery-date row. For NEW, the row above already
            // shows the created date.
            if (order.status == OrderItem.StatusEnum.NEW && orderDeliveredDate != null) {
                binding.orderDeliveryDate.setDataString(prettyDateFormat.format(orderDeliveredDate))
                binding.orderDeliveryDate.visibility = View.VISIBLE
            } else {
                binding.orderDeliveryDate.visibility = View.GONE
            }


            binding.orderStatusTv.text = order.statusText


            // Delivery type
            when (order.deliveryType) {
                OrderItem.DeliveryTypeEnum.PVZ -> {
                    binding.orderDeliveryAddress.title = resources.getString(R.string.pickup_point)
                    binding.orderDeliveryAddress.setDataString(order.pvz)
                }
                OrderItem.DeliveryTypeEnum.ADDRESS -> {
                    binding.orderDeliveryAddress.title = resources.getString(R.string.express_delivery)
                    binding.orderDeliveryAddress.setDataString(order.address)
                }
                else -> {}
            }

            // Order products
            order.products?.let {
                // A null product list leaves the adapter's previous items in place rather than
                // clearing them.
                orderProductsRecyclerAdapter.setItems(it)
            }
            val productCountFormattedSting = getProductCountFormattedSting(order.productsAmount)
            // The goods total is the sum of each product's summ, with a null summ counting as zero
            // and a null list giving zero.
            val orderTotalAmount = order.products?.sumOf { it.summ ?: BigDecimal.ZERO }
                ?: BigDecimal.ZERO
            val orderTotalAmountFormattedString = orderTotalAmount.toFormatPrice()
            binding.goodsCountTv.text = productCountFormattedSting
            binding.goodsPriceTv.text = orderTotalAmountFormattedString

            // Arigato
            if (order.arigatoPointsSpent != null && order.arigatoPointsSpent!! > BigDecimal.ZERO) {
                binding.arigatoPointsLayout.visibility = View.VISIBLE
                binding.arigatoPointsValue.text = "- ${order.arigatoPointsSpent.toFormatPrice()}"
            } else {
                binding.arigatoPointsLayout.visibility = View.GONE
            }

            // Delivery price
            if (order.deliveryPrice != null && order.deliveryPrice!! > BigDecimal.ZERO) {
                binding.deliveryLayout.visibility = View.VISIBLE
                binding.deliveryPriceTv.text = order.deliveryPrice.toFormatPrice()
            } else {
                binding.deliveryLayout.visibility = View.GONE
            }

            // Order total sum
            val orderAmount =
                (orderTotalAmount + (order.deliveryPrice ?: BigDecimal.ZERO)) - (order.arigatoPointsSpent
                    ?: BigDecimal.ZERO)
            binding.totalValueTv.text = orderAmount.toFormatPrice()
            // arigato points to be awarded
            if (order.arigatoPointsEarned != null && order.arigatoPointsEarned!! > BigDecimal.ZERO) {
                binding.pointsToBeAwardedView.root.visibility = View.VISIBLE
                // The earned amount is inserted into a string-resource template with
                // String.format.
                binding.pointsToBeAwardedView.pointsToBeAwardedValueTv.text =
                    java.lang.String.format(
                        resources.getString(R.string.arigato_points_value_template_replenishment),
                        order.arigatoPointsEarned
                    )
            } else {
                binding.pointsToBeAwardedView.root.visibility = View.GONE
            }

            // Example: a DONE order with two receipts gets two entries, return policy first and
            // receipts second. A NEW order without receipts gets an empty list. A new adapter is
            // built on every emission.
            val orderButtonsList = arrayListOf<Pair<Int, String>>()
            if (order.status == OrderItem.StatusEnum.DONE) {
                orderButtonsList.add(returnPolicyBtnId to resources.getString(R.string.return_policy))
            }

            if (order.receipts?.isNotEmpty() == true) {
                orderButtonsList += orderReceiptsBtnId to resources.getString(R.string.order_receipts)
            }

            binding.buttonsRv.adapter = SelectionRecyclerAdapter(
                orderButtonsList
            ) {
                when (it) {
                    orderReceiptsBtnId -> {
                        // Each receipt is mapped to a receipt model and passed as an array
                        // argument. A null receipts list does nothing.
                        viewModel.order.value?.let { order ->
                            order.receipts?.let { receipt ->
                                viewModel.navigate(
                                    OrderFragmentDirections.actionOrderFragmentToOrderReceiptsFragment(
                                        receipt.map { it.toReceiptModel() }.toTypedArray()
                                    )
                                )
                            }
                        }
                    }
                    returnPolicyBtnId -> {
                        // Opening the link can throw if no app handles the view intent. The
                        // exception is caught and printed, and a detached fragment with a null
                        // context does nothing.
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(returnPolicyUrl)
                            )
                            context?.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }


            // Button actions
            when (needPayOrder(order)) {
                // Payable orders get the pay label. A DONE order gets the return label and a
                // different tint, and any other order hides the button.
                true -> binding.actionBtn.text = resources.getString(R.string.pay)
                false -> {
                    if (order.status == OrderItem.StatusEnum.DONE) {
                        binding.actionBtn.text = resources.getString(R.string.return_goods)
                        binding.actionBtn.backgroundTintList = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.white_10,
                            null
                        )
                    } else {
                        binding.actionBtn.visibility = View.GONE
                    }
                }
            }
            // Cancel shows only when isPayed is explicitly false and the order is not CANCELLED. A
            // null isPayed hides it, whereas needPayOrder treats null as unpaid.
            when (order.isPayed) {
                false -> {
                    if (order.status != OrderItem.StatusEnum.CANCELLED) {
                        binding.cancelOrderBtn.visibility = View.VISIBLE
                    } else {
                        binding.cancelOrderBtn.visibility = View.GONE
                    }
                }
                true -> binding.cancelOrderBtn.visibility = View.GONE
                null -> binding.cancelOrderBtn.visibility = View.GONE
            }

        }
    }

    /**
     * A null isPayed counts as unpaid. Example: isPayed null with status NEW gives true, while
     * isPayed true with status NEW gives false.
     */
    private fun needPayOrder(order: OrderItem): Boolean {
        return order.isPayed != true && order.status == OrderItem.StatusEnum.NEW
    }

    /**
     * Only the Boolean half of the stored pair is read; its String half is ignored here. With the
     * default pair of nulls nothing happens. True or false picks the created-and-paid or
     * created-not-paid message, filled with the order name.
     */
    private fun processOrderPayResult(currentOrder: OrderItem) {
        getKoinContext().getProperty<Pair<String?, Boolean?>>(
            "ORDER_PAY_RESULT_KEY",
            null to null
        ).second?.let { isPayed ->

            val message = when (isPayed) {
                true -> java.lang.String.format(
                    resources.getString(R.string.crated_and_payed),
                    currentOrder.name
                )
                false -> java.lang.String.format(
                    resources.getString(R.string.crated_not_payed),
                    currentOrder.name
                )
            }
            viewModel.navigate(
                OrderFragmentDirections.actionOrderFragmentToActionResultInOrdersFragment(
                    message,
                    ""
                )
            )
        }
        // Cleared on every call, whether or not a result was found, so later emissions of the same
        // order do not navigate again.
        clearOrderPayResult()
    }

    private fun clearOrderPayResult() {
        // Writes the default pair back under the same key that processOrderPayResult reads, so the
        // next read finds no result.
        setProperty<Pair<String?, Boolean?>>("ORDER_PAY_RESULT_KEY", null to null)
    }

}
