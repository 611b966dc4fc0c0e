/*
 * Shows the products of one order as RecyclerView rows, binding each CartProductItem into an
 * inflated ItemGoodsInOrderBinding row. setItems replaces the whole backing list and redraws it.
 * The holder fills in the title, an optional vendor code, the image and a line that multiplies
 * quantity by sum.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.math.BigDecimal
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemGoodsInOrderBinding
import ru.melrelix.android.online_shop_api.models.CartProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice

class OrderProductsRecyclerAdapter : RecyclerView.Adapter<OrderProductsRecyclerAdapter.OrderProductsRecyclerHolder>() {
    private val items = mutableListOf<CartProductItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<CartProductItem>) {
        // Clearing before adding means rows from an earlier call never pile up, and an empty list
        // leaves zero rows.
        items.clear()
        items.addAll(newItems)
        // There is no diffing, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductsRecyclerHolder {
       // Passing false for attach leaves the RecyclerView to add the row to its parent itself.
       val binding = ItemGoodsInOrderBinding.inflate(
           LayoutInflater.from(parent.context),
           parent, false
       )
       return OrderProductsRecyclerHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OrderProductsRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    class OrderProductsRecyclerHolder(
        private val binding: ItemGoodsInOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: CartProductItem) {
            binding.goodsNameTv.text = item.product?.title

            with(binding) {
                // A null product or a null or empty vendor code hides the label. Visibility is set
                // on both branches because recycled holders keep whatever state the previous item
                // left.
                if (item.product?.vendorCode.isNullOrEmpty()) {
                    goodsArtTv.visibility = View.GONE
                } else {
                    goodsArtTv.text = String.format(
                        root.resources.getString(R.string.vendorCodeMask),
                        item.product?.vendorCode
                    )
                    goodsArtTv.visibility = View.VISIBLE
                }

                // The white colour fills the image view while loading and when the load fails.
                Glide.with(root.context)
                    .load(item.product?.image)
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .into(goodsImgIv)

                // A null summ is shown as zero, so quantity 2 with no summ reads "2 шт × "
                // followed by the formatted zero.
                val priceWithDiscount = item.summ ?: BigDecimal.ZERO
                goodsPriceWithDiscountTv.text = "${item.quantity} шт ${'\u00D7'} ${priceWithDiscount.toFormatPrice()}"
            }
        }
    }
}
