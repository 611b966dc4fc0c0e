/*
 * Renders cart product rows with a quantity counter, a price and an optional struck-through price
 * and discount sticker, a points sticker, and, in RETURN mode, a selection checkbox. The owner
 * pushes data in through setItems and setSelectedItems, and each call redraws every row. Each
 * click goes through the holder's onProductStateChanged, which runs the cart callback on the IO
 * dispatcher and writes the returned quantity into the counter on Main. Deleting goes through a
 * confirmation dialog first.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemGoodsInShoppingCartBinding
import ru.melrelix.android.databinding.NewDialogAlertBinding
import ru.melrelix.android.online_shop_api.models.CartProductItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction

/**
 * cartInteractionCallback does the actual cart change and returns the new quantity. mode decides
 * whether discounts show and whether the checkbox replaces the remove button. onProductClicked
 * gets the whole row item when its image card is tapped.
 */
class ProductsWithCounterRecyclerAdapter(
    private val cartInteractionCallback: CartInteractionCallback,
    private val mode: ProductsWithCounterRecyclerMode,
    private val onProductClicked: (CartProductItem) -> Unit
) : RecyclerView.Adapter<ProductsWithCounterRecyclerAdapter.ShoppingCartRecyclerHolder>() {

    /**
     * Backing list for the rows, always replaced as a whole by setItems.
     */
    private val items: MutableList<CartProductItem> = mutableListOf()
    /**
     * Product ids compared with item.product?.id, but only RETURN mode reads them. A null id never
     * matches, so the empty checkbox shows.
     */
    private val selectedItemsIds: MutableList<Int> = mutableListOf()

    /**
     * Copies the list rather than keeping the caller's reference, then rebinds all rows because no
     * diffing is done.
     */
    fun setItems(newItems: List<CartProductItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Same whole-list replace and full redraw for selection. The checkbox icons change only
     * through this call, not through the click handler.
     */
    fun setSelectedItems(newItems: List<Int>) {
        selectedItemsIds.clear()
        selectedItemsIds.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartRecyclerHolder {
        return ShoppingCartRecyclerHolder(
            binding = ItemGoodsInShoppingCartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShoppingCartRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner class, so holders read the adapter's mode, selection ids and callbacks directly.
     */
    inner class ShoppingCartRecyclerHolder(private val binding: ItemGoodsInShoppingCartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Guard against overlapping cart requests. It belongs to the recycled view, not to an
         * item, so a pending request blocks clicks on whatever item the holder shows next.
         */
        private var isCartUpdating = false

        /**
         * Holders are reused, so each visual branch sets both the visible and the hidden state.
         * Listeners are reassigned on every bind so they capture the current item.
         */
        fun bind(item: CartProductItem) {
            // OR-ing the flag in keeps repeated binds from changing anything beyond adding
            // strike-through.
            binding.goodsPriceNotDiscountTv.paintFlags = binding.goodsPriceNotDiscountTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.goodsNameTv.text = item.product?.title
            if (item.product?.vendorCode.isNullOrEmpty()) {
                binding.goodsArtTv.visibility = GONE
            } else {
                binding.goodsArtTv.text = String.format(
                    binding.root.resources.getString(R.string.vendorCodeMask),
                    item.product?.vendorCode
                )
                binding.goodsArtTv.visibility = VISIBLE
            }
            Glide.with(binding.root.context)
                .load(item.product?.image)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(binding.goodsImgIv)
            // The list total is the unit price times the quantity. A null quantity counts as 1
            // here, even though the counter shows 0 for null. Example: unit price 100 and quantity
            // 3 give 300. With summ 240, the row shows 240 as the price and 300 struck through.
            val priceNotDiscount = item.product?.getTotalPrice() ?: BigDecimal(0)
            val qty = item.quantity ?: 1
            val priceNotDiscountTotal = priceNotDiscount.multiply(BigDecimal(qty))
            val priceDiscount = item.summ ?: BigDecimal(0)

            binding.goodsPriceTv.text = priceDiscount.toFormatPrice()
            // The discount view needs a list total strictly above the paid sum and SHOPPING_CART
            // mode. Equal values, a missing summ at or above the total, or another mode all fall
            // to the else branch, which resets the colour and hides both discount views.
            if (priceNotDiscountTotal > priceDiscount && mode == ProductsWithCounterRecyclerMode.SHOPPING_CART) {
                binding.goodsPriceTv.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.colorButton,
                        null
                    )
                )
                binding.goodsPriceNotDiscountTv.visibility = VISIBLE
                binding.goodsPriceNotDiscountTv.text = priceNotDiscountTotal.toFormatPrice()
                binding.viewDiscountSticker.root.visibility = VISIBLE
                binding.viewDiscountSticker.discountValueTv.text =
                    String.format(
                        itemView.resources.getString(R.string.discount_value_mask),
                        geDiscountPercent(priceNotDiscountTotal, priceDiscount)
                    )
            } else {
                binding.goodsPriceTv.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.white,
                        null
                    )
                )
                binding.goodsPriceNotDiscountTv.visibility = GONE
                binding.viewDiscountSticker.root.visibility = GONE
            }
            // Only a positive points value shows the sticker; null or 0 hides it.
            if (item.product?.arigatoPoints != null && item.product?.arigatoPoints!! > 0) {
                binding.arigatoStickerCardView.visibility = VISIBLE
                binding.pointsToBeAwardedValueTv.text = String.format(
                    itemView.resources.getString(R.string.arigato_points_value_template_replenishment),
                    item.product?.arigatoPoints
                )
            } else {
                binding.arigatoStickerCardView.visibility = GONE
            }
            // Sets the counter from the item's own quantity; a later request result overwrites it
            // until the next bind.
            resolveCounterViewStateByQuantity(item.quantity)
            if (mode == ProductsWithCounterRecyclerMode.RETURN) {
                binding.removeBtn.visibility = GONE
                binding.goodsSelectedIv.visibility = VISIBLE
                if (selectedItemsIds.contains(item.product?.id)) {
                    binding.goodsSelectedIv.setImageResource(R.drawable.ic_check_square_filled)
                } else {
                    binding.goodsSelectedIv.setImageResource(R.drawable.ic_check_square_empty)
                }
            }
            binding.counterMinusBtn.setOnClickListener {
                item.product?.let {
                    // A null quantity counts as 0, so at 1 or below in cart mode a minus tap asks
                    // to delete instead of decreasing. In RETURN mode it always sends a decrease.
                    if ((item.quantity ?: 0) <= 1 && mode == ProductsWithCounterRecyclerMode.SHOPPING_CART) {
                        showConfirmDeleteDialog {
                            onProductStateChanged(
                                it,
                                ProductCartInteraction.DELETE_PRODUCT_FROM_CART
                            )
                        }
                    } else {
                        onProductStateChanged(
                            it,
                            ProductCartInteraction.DECREASE_PRODUCT_AMOUNT
                        )
                    }
                }
            }
            binding.counterPlusBtn.setOnClickListener {
                item.product?.let { product ->
                    onProductStateChanged(
                        product,
                        ProductCartInteraction.INCREASE_PRODUCT_AMOUNT
                    )
                }
            }
            // Sends only the toggle. The icon stays as it is until the owner calls
            // setSelectedItems again.
            binding.goodsSelectedIv.setOnClickListener {
                item.product?.let { product ->
                    onProductStateChanged(
                        product,
                        ProductCartInteraction.PRODUCT_CHOSENNESS_CHANGED
                    )
                }
            }
            binding.removeBtn.setOnClickListener {
                item.product?.let {
                    showConfirmDeleteDialog {
                        onProductStateChanged(
                            it,
                            ProductCartInteraction.DELETE_PRODUCT_FROM_CART
                        )
                    }
                }
            }
            binding.goodsImgCard.setOnClickListener {
                onProductClicked(item)
            }
        }

        /**
         * Flow: disable the counter card, run the callback off the main thread, then re-enable it
         * and show the returned quantity.
         */
        private fun onProductStateChanged(
            product: ProductItem,
            productCartInteraction: ProductCartInteraction
        ) {
            // Taps that arrive while a request is pending are dropped rather than queued.
            if (isCartUpdating) return
            isCartUpdating = true
            binding.shoppingCartCounterCard.isEnabled = false
            // Uses the lifecycle scope of the nearest owner in the view tree, so the work is
            // cancelled when that lifecycle is destroyed.
            binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                val resultQuantity =
                    cartInteractionCallback.onProductCartInteraction(product, productCartInteraction)
                // View changes need the main thread. Price fields are not recomputed here; only
                // the counter text changes until the row is bound again.
                withContext(Dispatchers.Main) {
                    isCartUpdating = false
                    resolveCounterViewStateByQuantity(resultQuantity)
                    binding.shoppingCartCounterCard.isEnabled = true
                }
            }
        }

        private fun resolveCounterViewStateByQuantity(quantity: Int?) {
            // A null quantity is shown as "0".
            binding.counterValue.text = quantity?.toString() ?: 0.toString()
        }

        /**
         * Builds the delete confirmation on a custom layout. Confirming closes the dialog before
         * running the action; cancelling just closes it.
         */
        private fun showConfirmDeleteDialog(onConfirmAction: () -> Unit) {
            val dialogAlertBinding =
                NewDialogAlertBinding.inflate(LayoutInflater.from(binding.root.context), null, false)
            dialogAlertBinding.titleTv.text = "Удалить товар из корзины?"
            dialogAlertBinding.messageTv.visibility = GONE
            dialogAlertBinding.negativeBtn.text = "Отмена"
            dialogAlertBinding.negativeBtn.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.deep_sky_blue,
                    null
                )
            )
            dialogAlertBinding.positiveBtn.text = "Удалить"
            dialogAlertBinding.positiveBtn.setTextColor(ResourcesCompat.getColor(
                binding.root.resources,
                R.color.colorRed,
                null
            ))
            val dialog = AlertDialog.Builder(dialogAlertBinding.root.context)
                .setView(dialogAlertBinding.root)
                .create()
            dialogAlertBinding.negativeBtn.setOnClickListener {
                dialog.dismiss()
            }
            dialogAlertBinding.positiveBtn.setOnClickListener {
                dialog.dismiss()
                onConfirmAction.invoke()
            }
            dialog.show()
            // The window background is set after show, so only the custom layout's own background
            // is seen.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
