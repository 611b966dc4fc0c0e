/*
 * Shows a document's photos as cards and, in any mode other than VIEW, adds one trailing empty
 * card. getItemCount counts that extra slot, onBindViewHolder passes null for it through
 * getOrNull, and bind draws it as a plain tinted card with no image or remove button. Tapping a
 * card reports its photo, or null for the empty slot, through onItemSelected, and the remove
 * button reports through onPhotoRemove. setMode and setItems change state and then redraw every
 * item.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_document_photo.view.*

import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentPhoto

class DocumentPhotoRecyclerAdapter(
        private val photos: MutableList<DocumentPhoto>,
        private var mode: DocumentDetailsFragment.Mode,
        private val previewHeight: Int?,
        private val previewWidth: Int?,
        private val onPhotoRemove: (DocumentPhoto) -> Unit,
        private val onItemSelected: (DocumentPhoto?) -> Unit
) :
        RecyclerView.Adapter<DocumentPhotoRecyclerAdapter.DocumentPhotoRecyclerHolder>() {

    /**
     * Switching mode changes both the item count and the remove button's visibility, so every item
     * is redrawn.
     */
    fun setMode(newMode: DocumentDetailsFragment.Mode) {
        mode = newMode
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<DocumentPhoto>) {
        photos.clear()
        photos.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPhotoRecyclerHolder {
        return DocumentPhotoRecyclerHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_document_photo, parent, false))
    }

    override fun onBindViewHolder(holder: DocumentPhotoRecyclerHolder, position: Int) {
        // getOrNull returns null for the extra slot past the last photo, and bind draws that as an
        // empty card.
        holder.bind(photos.getOrNull(position))
    }

    /**
     * Outside VIEW mode, the count is one more than the number of photos. With 3 photos the count
     * is 4, and position 3 is the empty slot.
     */
    override fun getItemCount(): Int = if (mode == DocumentDetailsFragment.Mode.VIEW) photos.size else photos.size + 1

    inner class DocumentPhotoRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(documentPhoto: DocumentPhoto?) {
            // The aspect ratio is set only when both preview sizes are given. For width 4 and
            // height 3, the ratio string is 4:3.
            if (previewWidth != null && previewHeight != null) {
                (itemView.photo_card_view.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.dimensionRatio = "$previewWidth:$previewHeight"
                }
            }
            // Если есть фото - показываем его
            if (documentPhoto != null) {
                // Отображаем полученный Bitmap

                if (documentPhoto.bitmap != null) {
                    // A bitmap held in memory is used before falling back to loading the url.
                    itemView.document_photo_iv.setImageBitmap(documentPhoto.bitmap)
                } else {
                    // Если bitmap не найден - показываем через Glide
                    Glide.with(itemView)
                            .load(documentPhoto.url)
                            .placeholder(R.color.colorMainCardBackground)
                            .error(R.color.colorMainCardBackground)
                            .into(itemView.document_photo_iv)
                }
                // Показываем Image View
                itemView.document_photo_iv.visibility = View.VISIBLE
                itemView.photo_card_view.photo_card_view.backgroundTintList =
                        ResourcesCompat.getColorStateList(itemView.context.resources, R.color.colorTransparent, null)
                // The remove button is shown only outside VIEW mode.
                when (mode) {
                    DocumentDetailsFragment.Mode.VIEW -> {
                        itemView.btn_remove_photo.visibility = View.GONE
                    }
                    else -> {
                        itemView.btn_remove_photo.visibility = View.VISIBLE
                    }
                }
            } else {
                // Если нет фото - убираем Image View, ставим фон карточки, убираем кнопку удаления
                itemView.document_photo_iv.visibility = View.GONE
                // Holders are reused, so the empty slot has to reset the image visibility, tint
                // and button state that an earlier photo bind may have left.
                itemView.photo_card_view.photo_card_view.backgroundTintList =
                        ResourcesCompat.getColorStateList(itemView.context.resources, R.color.colorMainCardBackground, null)
                itemView.btn_remove_photo.visibility = View.GONE
            }
            // The listener is set on every bind, even while the button is hidden. The null check
            // stops the empty slot from reporting a removal.
            itemView.btn_remove_photo.setOnClickListener { if(documentPhoto != null) onPhotoRemove(documentPhoto) }
            // Tapping the empty slot passes null to onItemSelected.
            itemView.setOnClickListener { onItemSelected(documentPhoto) }
        }

    }
}
