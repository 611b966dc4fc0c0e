package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Returns defaultValue() for null or "". Anything else, including " ", is returned as is.
 */
inline fun String?.ifNullOrEmpty(defaultValue: () -> String?): String? {
    if (this.isNullOrEmpty()) return defaultValue()
    return this
}

/**
 * Items of the balance lists are data classes: the same item and the same contents both mean
 * equal values.
 */
internal fun <T : Any> equalItemsCallback() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
