/*
 * Binds a fixed list of receipts to item views and forwards taps on an item to the callback
 * supplied by the fragment. Each holder shows the receipt's name and turns its date from the
 * "yyyy-MM-dd HH:mm:ss" form into a short "dd.MM.yyyy" form, or shows nothing when the date is
 * missing or in another shape.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.receipts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.databinding.ItemOrderReceiptsBinding
import ru.melrelix.android.presentation_mvvm.online_shop.models.ReceiptModel

class OrderReceiptsRecyclerAdapter(private val items: List<ReceiptModel>,
                                   private val onReceiptClicked: (ReceiptModel) -> Unit)
    :RecyclerView.Adapter<OrderReceiptsRecyclerAdapter.OrderReceiptsRecyclerHolder>() {
    class OrderReceiptsRecyclerHolder(private val binding: ItemOrderReceiptsBinding,
                                      private val onReceiptClicked: (ReceiptModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both formatters follow the device locale, and each holder keeps its own pair.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        private val prettyDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        fun bind(item: ReceiptModel) {
            // A receipt without a name gets the fixed fallback title.
            binding.nameTitledText.title = item.name?:"Чек покупки"
            // A null date becomes an empty string, which parse rejects; that exception, like any
            // text not matching the pattern, yields null, and the date line is then left empty.
            val date = try {
                dateFormat.parse(item.date ?: "")
            } catch (e : Exception) {
                null
            }
            binding.nameTitledText.setDataString(date?.let {
                prettyDateFormat.format(it)
            } ?: "")
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener { onReceiptClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderReceiptsRecyclerHolder {
        val binding = ItemOrderReceiptsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderReceiptsRecyclerHolder(binding, onReceiptClicked)
    }

    /**
     * The count is the size of the list given at construction; no method here changes the list.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OrderReceiptsRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

}
