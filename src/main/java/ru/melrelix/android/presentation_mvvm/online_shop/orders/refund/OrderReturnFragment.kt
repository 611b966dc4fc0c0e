/*
 * Lets the user pick products from one order to return, set how many of each and type a reason,
 * then asks the view model to submit the return. setupObservables starts loading the order by id,
 * wires the view's clicks and fills the header, product list and receipts button each time the
 * order emits. The adapter reports counter and selection changes through onProductCartInteraction,
 * which changes per-product state held in the view model and then recomputes the shown count and
 * totals on the main thread. Confirm is enabled only while the reason is non-empty and at least
 * one product is selected.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.refund

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOrderReturnBinding
import ru.melrelix.android.presentation_mvvm.InfoBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.CartInteractionCallback
import ru.melrelix.android.presentation_mvvm.online_shop.ProductsWithCounterRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.online_shop.ProductsWithCounterRecyclerMode
import ru.melrelix.android.presentation_mvvm.online_shop.getProductCountFormattedSting
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction
import ru.melrelix.android.presentation_mvvm.online_shop.models.toReceiptModel
import ru.melrelix.android.presentation_mvvm.online_shop.orders.order.OrderFragmentArgs
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice

class OrderReturnFragment : BaseNavFragment<FragmentOrderReturnBinding, OrderReturnViewModel>(
    FragmentOrderReturnBinding::inflate
), CartInteractionCallback {
    /**
     * Built lazily from the fragment's own provider, so the viewModel getter returns the same
     * instance on every access.
     */
    private val orderReturnViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[OrderReturnViewModel::class.java]
    }

    override val viewModel: OrderReturnViewModel get() = orderReturnViewModel

    private val args: OrderFragmentArgs by navArgs()
    /**
     * Parses the order's dateCreated; prettyDateFormat then formats the parsed date for display.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val prettyDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * The adapter reports interactions back to this fragment as its CartInteractionCallback; the
     * trailing lambda does nothing.
     */
    private val orderReturnRecyclerAdapter = ProductsWithCounterRecyclerAdapter(
        this, ProductsWithCounterRecyclerMode.RETURN
    ) { }


    override fun setupObservables(binding: FragmentOrderReturnBinding) {
        super.setupObservables(binding)
        viewModel.getOrder(args.orderId)
        binding.goodsItemsRecycler.adapter = orderReturnRecyclerAdapter
        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
        binding.helpBtn.setOnClickListener {
            InfoBottomSheet(
                resources.getString(R.string.good_return),
                resources.getString(R.string.good_return_description)
            ).show(childFragmentManager, "InfoBottomSheet")
        }
        binding.returnReasonEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // resolveConfirmBtnEnabled reads the edit text itself, not viewModel.comment, so it
            // sees the new text even though the comment is stored after it.
            override fun afterTextChanged(s: Editable?) {
                resolveConfirmBtnEnabled()
                viewModel.comment = s.toString()
            }
        })
        binding.confirmBtn.setOnClickListener {
            viewModel.makeReturn()
        }
        // Zero placeholders until the first interaction; onProductCartInteraction overwrites all
        // three.
        binding.goodsCountTv.text = getProductCountFormattedSting(0)
        binding.goodsPriceTv.text = BigDecimal.ZERO.toFormatPrice()
        binding.totalValueTv.text = BigDecimal.ZERO.toFormatPrice()
        binding.buttonsCard.setOnClickListener {
            // Nothing happens while the order is not loaded or has no receipts list.
            viewModel.order.value?.receipts?.let {
                viewModel.navigate(
                    OrderReturnFragmentDirections.actionOrderReturnFragmentToOrderReceiptsFragment(
                        it.map { it.toReceiptModel() }.toTypedArray()
                    )
                )
            }
        }

        viewModel.order.observe(viewLifecycleOwner) { item ->
            binding.orderNumberTv.text = item.name
            // A missing or malformed date ends up null and hides the date view instead of
            // throwing.
            val date = try {
                dateFormat.parse(item.dateCreated ?: "")
            } catch (e: Exception) {
                null
            }
            if (date == null) {
                binding.orderDateTv.visibility = View.GONE
            } else binding.orderDateTv.text = "от " + prettyDateFormat.format(date)
            item.products?.let {
                orderReturnRecyclerAdapter.setItems(it)
            }

            // The receipts card is shown only when the order has at least one receipt.
            binding.buttonsCard.visibility = if (item.receipts.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        }


    }

    private fun resolveConfirmBtnEnabled() {
        binding?.confirmBtn?.apply {
            isEnabled = !binding?.returnReasonEditText?.text.isNullOrEmpty() &&
                    viewModel.selectedProductsState.isNotEmpty()
        }

    }

    /**
     * Returns the row's quantity after the change, or null when the product id matches no entry in
     * productsState. The UI work is wrapped in withContext(Dispatchers.Main) so that it runs on
     * the main thread.
     */
    override suspend fun onProductCartInteraction(
        productItem: ProductItem,
        productCartInteraction: ProductCartInteraction
    ): Int? {
        val productState = viewModel.productsState.find {
            productItem.id == it.cartProductItem.product?.id
        } ?: return null
        when (productCartInteraction) {
            ProductCartInteraction.INCREASE_PRODUCT_AMOUNT -> {
                // Keeps the quantity within 1..maxQuantity; for example, at 3 of 3 an increase is
                // ignored, and at 1 a decrease is ignored.
                if (productState.currentQuantity < productState.maxQuantity)
                    productState.currentQuantity++
            }
            ProductCartInteraction.DECREASE_PRODUCT_AMOUNT -> {
                if (productState.currentQuantity > 1)
                    productState.currentQuantity--
            }
            ProductCartInteraction.PRODUCT_CHOSENNESS_CHANGED -> {
                // Toggling changes selectedProductsState, so the confirm button and the adapter's
                // selected ids are refreshed right away.
                productState.isSelected = !productState.isSelected
                withContext(Dispatchers.Main)
                {
                    resolveConfirmBtnEnabled()
                    orderReturnRecyclerAdapter.setSelectedItems(
                        viewModel.selectedProductsState.mapNotNull { it.cartProductItem.product?.id })
                }

            }
            else -> {}
        }
        val currentQuantity = productState.currentQuantity
        withContext(Dispatchers.Main){
            // Only selected rows count, so quantities set on unselected rows do not affect the
            // totals.
            val productsQuantity = viewModel.selectedProductsState.sumOf { it.currentQuantity }
            // Example: a selected row with summ 300, maxQuantity 3 and currentQuantity 2 adds 300
            // × 2 / 3 = 200.00.
            var productsTotalPrices = BigDecimal.valueOf(0)
            viewModel.selectedProductsState.forEach{
                // Price adds each line's stored summ for the chosen count (summ / ordered quantity
                // * currentQuantity), so the counter changes the total; a null summ counts as zero.
                productsTotalPrices = productsTotalPrices.add((it.cartProductItem.summ ?: BigDecimal.ZERO)
                    .multiply(BigDecimal(it.currentQuantity)).divide(BigDecimal(it.maxQuantity), 2, RoundingMode.HALF_UP))
            }
            // Skipped when the view is already gone.
            binding?.apply {
                goodsCountTv.text = getProductCountFormattedSting(productsQuantity)
                goodsPriceTv.text = productsTotalPrices.toFormatPrice()
                totalValueTv.text = productsTotalPrices.toFormatPrice()
            }
        }
        // Returned even for a selection toggle, where it is the unchanged count.
        return currentQuantity
    }
}
