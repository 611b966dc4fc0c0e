/*
 * Binds NewsRelatedData items to item_related_news rows, filling each row with the title, a
 * Glide-loaded image and a click callback that receives the bound item.
 */
package ru.melrelix.android.presentation_mvvm.news.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.news.NewsRelatedData

class RelatedNewsRecyclerAdapter(private val items: List<NewsRelatedData>,
    private val onClickAction: (newsData: NewsRelatedData) -> Unit) :
    RecyclerView.Adapter<RelatedNewsRecyclerAdapter.RelatedNewsRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedNewsRecyclerHolder {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_related_news, parent,
            false)
        return RelatedNewsRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RelatedNewsRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class RelatedNewsRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(newsData: NewsRelatedData) {
            itemView.findViewById<TextView>(R.id.news_title).text = newsData.title
            // A white placeholder and error colour mean a recycled row shows blank white rather
            // than the previous item's picture while loading or after a failure.
            Glide
                .with(itemView.context)
                .load(newsData.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(itemView.findViewById<ImageView>(R.id.news_iv));
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows.
            itemView.setOnClickListener(View.OnClickListener {
                onClickAction(newsData)
            })
        }
    }
}
