/*
 * Lists attached files, each with optional delete and download icons. Both flags go to
 * SubaruFileViewHolder on every bind, and the delete callback is handed over when the holder is
 * created. A tap on the row itself goes to the item callback.
 */
package ru.melrelix.android.view.costs

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.view.base.BaseRecyclerAdapter

/**
 * Unless the caller says otherwise, the delete icon is shown and the download icon hidden.
 */
class SubaruFileAdapter(
    private val showDeleteIcon: Boolean = true,
    itemCallback: (SubaruFile) -> Unit,
    private val deleteCallback: (SubaruFile) -> Unit,
    private val showDownloadIcon: Boolean = false
) : BaseRecyclerAdapter<SubaruFile, SubaruFileViewHolder>() {

    init {
        itemClickAction = itemCallback
    }

    override fun onBindViewHolder(holder: SubaruFileViewHolder, item: SubaruFile) {
        holder.bind(item, showDeleteIcon, showDownloadIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubaruFileViewHolder {
        val holder = SubaruFileViewHolder(parent.inflate(R.layout.item_subaru_file), deleteCallback)
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            if (position >= 0) itemClickAction?.invoke(getItem(position))
        }
        return holder
    }


}
