package ru.melrelix.android.view.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * V is the concrete item subtype this holder renders; clazz must be exactly V's class, since the
 * adapter matches items by class name.
 */
abstract class BasicViewHolder<B : ViewBinding, T : Any, V : T>(val inflater: (LayoutInflater, ViewGroup, Boolean) -> B) {

    abstract val bind: B.(V) -> Unit

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createBinding(parent, this)
    abstract val viewType: Int
    abstract val clazz: Class<V>
}

/**
 * Inflates without attaching to the parent, as RecyclerView attaches item views itself.
 */
private fun <B : ViewBinding, T : Any, V : T> createBinding(
        parent: ViewGroup,
        basicViewHolder: BasicViewHolder<B, T, V>
): RecyclerView.ViewHolder {
    val binding: B = basicViewHolder
            .inflater
            .invoke(LayoutInflater.from(parent.context), parent, false)

    // The anonymous holder keeps the binding so every bind reuses the views inflated once here.
    return object : RecyclerView.ViewHolder(binding.root), UniqueViewHolder<V> {
        override val viewType = basicViewHolder.viewType
        override fun bind(item: V) = basicViewHolder.bind.invoke(binding, item)
    }
}
