/*
 * Shows one photo tile: bind loads the file's path into ivPhoto through Glide, and hideRemove
 * hides the remove button.
 */
package ru.melrelix.android.view.garage.detail.service.detailed

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.utils.gone

class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
    /**
     * Only hideRemove changes this button and bind never resets it, so a reused holder keeps the
     * button state its last caller set.
     */
    private val bnRemove: ImageView = itemView.findViewById(R.id.bnRemove)

    fun bind(photo: SubaruFile) {
        Glide.with(ivPhoto).load(photo.path).into(ivPhoto)
    }

    fun hideRemove() {
        bnRemove.gone()
    }
}
