/*
 * Shows a list of products as cards, either fixed-width for a horizontal row or full-width. Each
 * bind fills the image, title, stock, points sticker and price or discount views. It then asks the
 * cart for the product's current amount and switches the card between an add-to-cart button and a
 * counter. The add, plus and minus buttons all go through one holder method. That method calls the
 * same suspend function on an IO coroutine, then updates the counter on the main thread. A
 * per-holder flag lets only one cart request run at a time.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.reflect.KSuspendFunction2
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemGoodsHorizontalBinding
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction
import ru.melrelix.android.utils.convertDpToPx

/**
 * The suspend function is called with GET_PRODUCT_AMOUNT while binding and with INCREASE or
 * DECREASE on clicks. In every case the returned Int is read as the product's amount in the cart,
 * and null counts as zero.
 */
class GoodsRecyclerAdapter(
    private val items: List<ProductItem>,
    private val orientationHorizontal: Boolean,
    private val onProductCartInteraction: KSuspendFunction2<ProductItem, ProductCartInteraction, Int?>,
    private val onProductClicked: (ProductItem) -> Unit
) : RecyclerView.Adapter<GoodsRecyclerAdapter.GoodsRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsRecyclerHolder {
        // attachToParent is false because RecyclerView attaches the returned holder's root itself.
        return GoodsRecyclerHolder(
            ItemGoodsHorizontalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GoodsRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class GoodsRecyclerHolder(val binding: ItemGoodsHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set when a cart change starts and cleared on the main thread once its result is shown,
         * so taps made in between are ignored.
         */
        private var isCartUpdating = false

        /**
         * Holders are recycled, so every visibility, colour and enabled state is set on both
         * branches to clear whatever an earlier product left behind.
         */
        fun bind(goods: ProductItem) {
            binding.itemOnlineShopGoodsLayout.apply {
                // Horizontal lists get a fixed 175dp width converted to pixels, so several cards
                // fit side by side. Vertical lists stretch each card to the parent width.
                layoutParams = layoutParams.apply {
                    width = if (orientationHorizontal) {
                        convertDpToPx(175f, binding.root.resources)
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            Glide.with(binding.root.context)
                .load(goods.image)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(binding.itemOnlineShopGoodsView.goodsImgIv)
            binding.itemOnlineShopGoodsView.goodsNameTv.text = goods.title
            binding.itemOnlineShopGoodsView.goodsPriceTv.text = goods.getPriceWithDiscount().toFormatPrice()
            binding.itemOnlineShopGoodsView.goodsQuantityInStock.text = goods.quantity.toString()
            // The points sticker shows only for a non-null, positive value. For example, 0 or null
            // both hide it.
            goods.arigatoPoints?.let {
                if (it > 0) {
                    binding.itemOnlineShopGoodsView.arigatoStickerCardView.visibility = View.VISIBLE
                    binding.itemOnlineShopGoodsView.pointsToBeAwardedValueTv.text = String.format(itemView.resources.getString(
                        R.string.arigato_points_value_template_replenishment), goods.arigatoPoints)
                } else {
                    binding.itemOnlineShopGoodsView.arigatoStickerCardView.visibility = View.GONE
                }
            } ?: run { binding.itemOnlineShopGoodsView.arigatoStickerCardView.visibility = View.GONE }

            // The strike-through flag is OR-ed in, so repeated binds leave it set exactly once.
            binding.itemOnlineShopGoodsView.goodsPriceNotDiscountTv.paintFlags =
                binding.itemOnlineShopGoodsView.goodsPriceNotDiscountTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val totalPrice = goods.getTotalPrice()
            // A card counts as discounted only when the total price exceeds the discounted price.
            // For example, with a total of 1000 and a discounted price of 800, the price is
            // recoloured, 1000 is shown struck through, and the sticker shows
            // geDiscountPercent(1000, 800).
            if (totalPrice > goods.getPriceWithDiscount()) {
                binding.itemOnlineShopGoodsView.goodsPriceTv.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.colorButton,
                        null
                    )
                )
                binding.itemOnlineShopGoodsView.goodsPriceNotDiscountTv.visibility = View.VISIBLE
                binding.itemOnlineShopGoodsView.goodsPriceNotDiscountTv.text =
                    totalPrice.toFormatPrice()
                binding.itemOnlineShopGoodsView.viewDiscountSticker.root.visibility = View.VISIBLE
                binding.itemOnlineShopGoodsView.viewDiscountSticker.discountValueTv.text =
                    String.format(itemView.resources.getString(R.string.discount_value_mask),
                        geDiscountPercent(totalPrice, goods.getPriceWithDiscount())
                        )
            } else {
                binding.itemOnlineShopGoodsView.goodsPriceTv.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.white,
                        null
                    )
                )
                binding.itemOnlineShopGoodsView.goodsPriceNotDiscountTv.visibility = View.GONE
                binding.itemOnlineShopGoodsView.viewDiscountSticker.root.visibility = View.GONE
            }

            // The amount is fetched synchronously, so bind does not return until the cart callback
            // answers, and the card never shows a stale counter from a recycled product.
            runBlocking {
                val quantity = onProductCartInteraction(goods, ProductCartInteraction.GET_PRODUCT_AMOUNT)
                resolveProductViewStateByQuantity(
                    product = goods,
                    quantity = quantity
                )
            }

            // A null or zero quantityNum disables and dims the add button, even if the counter
            // state above has already hidden it.
            if ((goods.quantityNum ?: 0) == 0) {
                binding.itemOnlineShopGoodsView.addToShoppingCartTv.isEnabled = false
                binding.itemOnlineShopGoodsView.addToShoppingCartTv.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.white_50,
                        null
                    )
                )
            } else {
                binding.itemOnlineShopGoodsView.addToShoppingCartTv.isEnabled = true
                binding.itemOnlineShopGoodsView.addToShoppingCartTv.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.white,
                        null
                    )
                )
            }

            // Listeners are replaced on every bind, so each lambda captures the product now bound
            // to this holder. The add button and the plus button send the same increase action.
            binding.itemOnlineShopGoodsView.addToShoppingCartTv.setOnClickListener {
                onProductQuantityChanged(
                    product = goods,
                    productCartInteraction = ProductCartInteraction.INCREASE_PRODUCT_AMOUNT
                )
            }

            binding.itemOnlineShopGoodsView.counterPlusBtn.setOnClickListener {
                onProductQuantityChanged(
                    product = goods,
                    productCartInteraction = ProductCartInteraction.INCREASE_PRODUCT_AMOUNT
                )
            }

            binding.itemOnlineShopGoodsView.counterMinusBtn.setOnClickListener {
                onProductQuantityChanged(
                    product = goods,
                    productCartInteraction = ProductCartInteraction.DECREASE_PRODUCT_AMOUNT
                )
            }

            binding.itemOnlineShopGoodsView.root.setOnClickListener {
                onProductClicked(goods)
            }
        }

        /**
         * Runs a cart change off the main thread. While it is pending, the counter card is
         * disabled and further calls return at once.
         */
        private fun onProductQuantityChanged(
            product: ProductItem,
            productCartInteraction: ProductCartInteraction
        ) {
            if (isCartUpdating) return
            isCartUpdating = true
            binding.itemOnlineShopGoodsView.shoppingCartCounterCard.isEnabled = false
            // The coroutine uses the lifecycle scope of the view tree. The suspend callback runs
            // on Dispatchers.IO.
            binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {

                val quantity = onProductCartInteraction(
                    product,
                    productCartInteraction
                )

                // The flag and all views are touched only on the main thread, after the callback
                // has returned the new amount.
                withContext(Dispatchers.Main) {
                    isCartUpdating = false
                    resolveProductViewStateByQuantity(
                        product = product,
                        quantity = quantity
                    )

                    binding.itemOnlineShopGoodsView.shoppingCartCounterCard.isEnabled = true
                }
            }
        }

        /**
         * Picks between two layouts from the cart amount. A null amount is treated as 0, which
         * shows the add button and hides the counter.
         */
        private fun resolveProductViewStateByQuantity(product: ProductItem, quantity: Int?) {
            if ((quantity ?: 0) > 0) {
                binding.itemOnlineShopGoodsView.addToShoppingCartTv.visibility = View.GONE
                binding.itemOnlineShopGoodsView.cartCounterLayout.visibility = View.VISIBLE
                binding.itemOnlineShopGoodsView.counterValue.text = quantity.toString()

                // Compares the cart amount with quantityNum so the plus button stops at the stock
                // limit. For example, an amount of 3 with quantityNum 3 dims and disables plus. An
                // amount of 2 with quantityNum null or 5 keeps it enabled.
                if (quantity == product.quantityNum) {
                    binding.itemOnlineShopGoodsView.counterPlusBtn.setTextColor(
                        ResourcesCompat.getColor(
                            binding.root.resources,
                            R.color.white_50,
                            null
                        )
                    )
                    binding.itemOnlineShopGoodsView.counterPlusBtn.isEnabled = false
                } else {
                    binding.itemOnlineShopGoodsView.counterPlusBtn.setTextColor(
                        ResourcesCompat.getColor(binding.root.resources, R.color.white, null)
                    )
                    binding.itemOnlineShopGoodsView.counterPlusBtn.isEnabled = true
                }
            } else {
                binding.itemOnlineShopGoodsView.addToShoppingCartTv.visibility = View.VISIBLE
                binding.itemOnlineShopGoodsView.cartCounterLayout.visibility = View.GONE
                // Clears the counter text so a recycled card does not keep an old number while the
                // counter is hidden.
                binding.itemOnlineShopGoodsView.counterValue.text = ""
            }
        }
    }
}
