/*
 * Keeps the list in mItems and turns RecyclerView positions into items, so subclasses bind by
 * item. setItems, addItems, clearItems and removeItemByIndex each change the list and send the
 * matching notify call. Changes made to mItems directly send no notification.
 */
package ru.melrelix.android.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.melrelix.android.di.inject

/**
 * Базовый адаптер списка: хранит элементы и отдаёт наследнику привязку по элементу,
 * а не по позиции.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val mItems: MutableList<T> = ArrayList()

    /**
     * Set by the screens; the holders invoke it with the clicked item.
     */
    var itemClickAction: ((T) -> Unit)? = null

    /**
     * The application-wide RequestManager from Koin.
     */
    protected val glide: RequestManager by inject()

    abstract fun onBindViewHolder(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, getItem(position))
    }

    override fun getItemCount(): Int = mItems.size

    fun getItem(position: Int): T = mItems[position]

    /**
     * Matches items by equals. It returns -1 when the item is absent, and the first position when
     * there are duplicates.
     */
    fun positionOf(item: T): Int = mItems.indexOf(item)

    /**
     * Replaces the items; [notify] false leaves redrawing to the caller.
     */
    fun setItems(items: List<T>, notify: Boolean = true) {
        mItems.clear()
        mItems.addAll(items)
        if (notify) notifyDataSetChanged()
    }

    /**
     * Appends after the present items, as the next page of a list.
     */
    fun addItems(items: List<T>) {
        val start = mItems.size
        mItems.addAll(items)
        // Only the new range is announced. Adding 3 items to a list of 10 inserts positions 10 to
        // 12.
        notifyItemRangeInserted(start, items.size)
    }

    fun clearItems() {
        mItems.clear()
        notifyDataSetChanged()
    }

    fun removeItemByIndex(index: Int) {
        mItems.removeAt(index)
        // An index outside the list throws IndexOutOfBoundsException before any notify call.
        notifyItemRemoved(index)
    }

    protected fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /**
     * Lets holder code write parent inflate layoutId. The JVM name is needed because the extension
     * would otherwise compile to the same signature as the two-argument inflate above.
     */
    @JvmName("inflateInto")
    protected infix fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = inflate(this, layoutId)
}
