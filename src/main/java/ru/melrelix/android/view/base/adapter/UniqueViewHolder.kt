/*
 * Contract for a holder that binds an item and reports its view type.
 */
package ru.melrelix.android.view.base.adapter

interface UniqueViewHolder<T> {
    fun bind(item: T)
    val viewType: Int
}
