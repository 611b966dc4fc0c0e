/*
 * Binds one file entry to a list row: it shows the file name, shows or hides the delete and
 * download icons on each bind, and passes delete taps to the callback given at construction.
 */
package ru.melrelix.android.view.costs

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible

class SubaruFileViewHolder(view: View, private val deleteCallback: (SubaruFile) -> Unit) : RecyclerView.ViewHolder(view) {

    private val tvTitle = itemView.findViewById<TextView>(R.id.tvFileTitle)
    private val tvSize = itemView.findViewById<TextView>(R.id.tvFileSize)
    private val ivDelete = itemView.findViewById<ImageView>(R.id.ivFileDelete)
    private val ivDownload = itemView.findViewById<ImageView>(R.id.ivFileDownload)

    fun bind(
        item: SubaruFile,
        showDeleteIcon: Boolean,
        showDownloadIcon: Boolean
    ) {
        tvTitle.text = item.filename
        if (showDeleteIcon) {
            ivDelete.visible()
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not one it showed earlier.
            ivDelete.setOnClickListener {
                deleteCallback.invoke(item)
            }
        } else {
            ivDelete.gone()
        }
        if (showDownloadIcon) ivDownload.visible() else ivDownload.gone()
    }
}
