/*
 * Holds one news row's image and two text views, looked up once when the holder is created so
 * binding doesn't search the view tree again.
 */
package ru.melrelix.android.view.news.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R

class NewsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivNewsPreview: ImageView = itemView.findViewById(R.id.ivNewsPreview)
    val tvNewsDate: TextView = itemView.findViewById(R.id.tvNewsDate)
    val tvNewsTitle: TextView = itemView.findViewById(R.id.tvNewsTitle)
}
