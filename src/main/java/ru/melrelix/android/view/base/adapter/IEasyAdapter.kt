/*
 * RecyclerView ListAdapter that picks a registered holder for each item by the item's runtime
 * class and uses that holder's viewType to create views. Each item is then bound through the
 * UniqueViewHolder that the holder built. Diffing is delegated to the supplied DiffUtil callback.
 */
package ru.melrelix.android.view.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class IEasyAdapter<T : Any>(
        val DIFF_CALLBACK: DiffUtil.ItemCallback<T>,
        vararg viewHolders: BasicViewHolder<*, T, out T>
) :
        ListAdapter<T, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val viewHolders = viewHolders.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder needs a distinct viewType; with duplicates the first registered one wins.
        val type = viewHolders.find { it.viewType == viewType }?.createViewHolder(parent)
        return type ?: throw ClassCastException("Unknown viewType $viewType")
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        // The match is on the exact class name, so a subclass of a registered class throws unless
        // it is registered too.
        return viewHolders.find { it.clazz.name == item.javaClass.name }?.viewType
                ?: throw ClassCastException("Unknown viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as UniqueViewHolder<T>).bind(item)
    }
}
