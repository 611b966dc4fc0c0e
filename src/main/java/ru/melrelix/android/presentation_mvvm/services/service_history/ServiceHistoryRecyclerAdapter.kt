/*
 * Shows service book entries as a RecyclerView list through the IEasyAdapter base, which receives
 * a diff callback and one holder description. The holder binds each ServiceBookModel straight to
 * the item layout. It fills in the dealer title, a reformatted processing date, and mileage and
 * works type written into string masks. It also sets a click listener that passes the tapped entry
 * to the callback given to the adapter. Diffing compares whole entries by equality.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemServiceHistoryBinding
import ru.melrelix.android.library.models.ServiceBookModel
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

/**
 * реализация списка истории сервисной книжки через [IEasyAdapter]
 */
class ServiceHistoryRecyclerAdapter(
    onItemSelected: (item: ServiceBookModel) -> Unit,
) : IEasyAdapter<ServiceBookModel>(
    DIFF_CALLBACK,
    ServiceHistoryRecyclerHolder(onItemSelected),
) {

    /**
     * холдер на создание вью по паттерну [BasicViewHolder]
     */
    class ServiceHistoryRecyclerHolder(
        private val onItemSelected: (item: ServiceBookModel) -> Unit,
    ): BasicViewHolder<ItemServiceHistoryBinding, ServiceBookModel, ServiceBookModel>(
        ItemServiceHistoryBinding::inflate
    ) {
        override val clazz: Class<ServiceBookModel> = ServiceBookModel::class.java

        // форматтер для парсинга входной даты в объект Date
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // форматтер для отображения Date в удобном формате
        private val prettyDateFormat = SimpleDateFormat("dd MMMM yyyy, EEEE", Locale.getDefault())

        /**
         * Every entry uses the same view type 0.
         */
        override var viewType: Int = 0

        override val bind: (holderView: ItemServiceHistoryBinding, item: ServiceBookModel) -> Unit =
            { binding, item ->
                with (binding) {
                    dealerName.text = item.dealer?.title
                    // A date in the yyyy-MM-dd HH:mm:ss form is shown as the day, full month name,
                    // year and weekday in the device locale. A null or unparsable date makes parse
                    // fail or return null, and then the text is empty.
                    dateTv.text = runCatching { dateFormat.parse(item.dateProcessed ?: "") }
                        .getOrNull()
                        ?.let(prettyDateFormat::format)
                        .orEmpty()
                    // The mask is filled with String.format, so its placeholder must match the
                    // mileage argument.
                    mileage.text = root.context
                        .getString(R.string.mileage_labeled_mask)
                        .format(item.mileage)
                    worksType.text = root.context
                        .getString(R.string.work_type_mask)
                        .format(item.worksName)
                    // The listener is set again on every bind, so a recycled view reports the
                    // entry it currently shows.
                    root.setOnClickListener { onItemSelected(item) }
                }
            }
    }

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<ServiceBookModel>() {
            override fun areItemsTheSame(
                oldItem: ServiceBookModel,
                newItem: ServiceBookModel
            ): Boolean {
                // With full equality here, an entry whose fields change counts as a different
                // item, so it is removed and inserted rather than updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ServiceBookModel,
                newItem: ServiceBookModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
