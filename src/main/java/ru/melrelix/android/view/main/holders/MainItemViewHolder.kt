/*
 * Base row holder, typed by item kind. Its bind does nothing unless a subclass overrides it.
 */
package ru.melrelix.android.view.main.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MainItemViewHolder<Item>(view: View): RecyclerView.ViewHolder(view) {

    open fun bind(item: Item) {

    }
}
