/*
 * Shows service photos as a list that always ends with one extra "add photo" cell, reusing the
 * items and the select and remove callbacks of the file adapter it extends. The item count is the
 * inherited count plus one, and the view type is chosen by position, so every real item binds as a
 * photo and the final slot becomes the add button. Click listeners are set once per holder when it
 * is created, and they read the holder's current position at click time.
 */
package ru.melrelix.android.view.garage.detail.service

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.files.FileViewHolder
import ru.melrelix.android.view.files.FilesAdapter

class ServicePhotosAdapter(
    private val addPhotoCallback: () -> Unit,
    selectCallback: (FileItem) -> Unit,
    removeCallback: (FileItem) -> Unit
) : FilesAdapter(selectCallback, removeCallback) {

    companion object {
        private const val PHOTO_ITEM_VIEW_TYPE = 0
        private const val ADD_PHOTO_VIEW_TYPE = 1
    }

    // The last position holds the "add photo" button
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 photos itemCount is 4, so positions 0 to 2 are photos and 3 is the add
        // cell; with no photos, position 0 is the only cell and it is the add cell.
        return if (position < itemCount - 1) PHOTO_ITEM_VIEW_TYPE
        else ADD_PHOTO_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // The extra slot has no backing item, so getItem must never be called for the last
        // position.
        return super.getItemCount() + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val layoutId = when (viewType) {
            PHOTO_ITEM_VIEW_TYPE -> R.layout.item_photo
            ADD_PHOTO_VIEW_TYPE -> R.layout.item_add_photo
            else -> 0
        }

        val holder = FileViewHolder(inflate(parent, layoutId))

        when (viewType) {
            PHOTO_ITEM_VIEW_TYPE -> {
                holder.itemView.setOnClickListener {
                    // -1 is RecyclerView's no-position value, which a holder has while it is being
                    // removed or is not bound; the check keeps getItem from being called with it.
                    if (holder.adapterPosition != -1) {
                        val item = getItem(holder.adapterPosition)

                        selectCallback.invoke(item)
                    }
                }

                holder.itemView.findViewById<ImageView>(R.id.bnRemove).setOnClickListener {
                    if (holder.adapterPosition != -1) {
                        removeCallback.invoke(getItem(holder.adapterPosition))
                    }
                }
            }
            ADD_PHOTO_VIEW_TYPE -> {
                holder.itemView.setOnClickListener {
                    if (holder.adapterPosition != -1) {
                        addPhotoCallback()
                    }
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // Only photo cells take data; the add cell is a static layout and needs nothing bound.
        when (getItemViewType(position)) {
            PHOTO_ITEM_VIEW_TYPE -> {
                val photo = holder.itemView.findViewById<ImageView>(R.id.ivPhoto)
                val removeBnt = holder.itemView.findViewById<ImageView>(R.id.bnRemove)
                val item = getItem(position)

                Glide.with(photo).load(item.uri).into(photo)

                // Both branches are needed because holders are recycled, and a button left visible
                // from an earlier removable item would otherwise stay on screen.
                if (item.isCanRemove) removeBnt.visible()
                else removeBnt.gone()
            }
        }
    }
}
