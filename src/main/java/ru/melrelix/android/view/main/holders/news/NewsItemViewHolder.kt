/*
 * Looks up the preview image, publish date and title views of one news card once, so the adapter
 * can bind them without repeated findViewById calls.
 */
package ru.melrelix.android.view.main.holders.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

class NewsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val previewImageView: ImageView = itemView.findViewById(R.id.ivPreviewImage)

    val tvPublishedAt: TextView = itemView.findViewById(R.id.tvPublishedAt)
    val tvPreviewText: TextView = itemView.findViewById(R.id.tvPreviewText)

}
