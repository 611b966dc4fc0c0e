/*
 * Adapter for SubaruFile items built on BaseRecyclerAdapter, overriding its item-level bind hook.
 */
package ru.melrelix.android.view.garage.documents

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class DocumentsAdapter : BaseRecyclerAdapter<SubaruFile, RecyclerView.ViewHolder>() {

    // Placeholder holder with an empty view; items are not rendered
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A new empty View is made on every call, so viewType is ignored and every row shares one
        // holder kind.
        return object : RecyclerView.ViewHolder(View(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SubaruFile) {

    }
}
