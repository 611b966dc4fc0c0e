/*
 * Lists file items in a RecyclerView, one row each with name, size with extension, and a delete
 * icon shown only for removable items. Click listeners are attached once per holder when it is
 * created. On each click they look up the item at the holder's current adapter position and pass
 * it to the select or remove callback given to the constructor.
 */
package ru.melrelix.android.view.files

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_subaru_file.view.*

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseRecyclerAdapter

open class FilesAdapter(val selectCallback: (FileItem) -> Unit, val removeCallback: (FileItem) -> Unit) :
        BaseRecyclerAdapter<FileItem, FileViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val holder = FileViewHolder(parent.inflate(R.layout.item_subaru_file))

        with(holder) {
            itemView.setOnClickListener {
                // Position is NO_POSITION while the row is being removed or is not yet laid out,
                // so clicks at that moment are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectCallback.invoke(getItem(adapterPosition))
                }
            }

            itemView.findViewById<ImageView>(R.id.ivFileDelete).setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    removeCallback.invoke(getItem(adapterPosition))
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: FileViewHolder, item: FileItem) {
        with(holder.itemView) {
            if (item.isCanRemove) {
                ivFileDelete.visible()
            } else {
                ivFileDelete.gone()
            }

            // Example: size "2 MB" with extension "pdf" gives "2 MB・pdf"; an empty size shows only
            // "pdf".
            val size = if (item.size.isNotEmpty()) "${item.size}・${item.extension}" else item.extension

            with(item) {
                tvFileTitle.text = name
                tvFileSize.text = size
            }
        }
    }
}
