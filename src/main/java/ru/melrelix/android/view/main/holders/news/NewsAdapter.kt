/*
 * Binds news items into horizontal cards that show a reformatted date, the title and a preview
 * image. A tapped card's item goes to the constructor callback. The tap listener is set once per
 * created holder and reads the holder's position at tap time, so a recycled holder reports the
 * item it shows now.
 */
package ru.melrelix.android.view.main.holders.news

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.utils.getDateFromStringFullFormat
import ru.melrelix.android.utils.loadImage
import ru.melrelix.android.view.base.BaseRecyclerAdapter

@SuppressLint("CheckResult")
class NewsAdapter(callback: (NewsItemModel) -> Unit) :
    BaseRecyclerAdapter<NewsItemModel, NewsItemViewHolder>() {

    init {
        itemClickAction = { callback(it) }
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, item: NewsItemModel) = with(holder) {
        // A null date, or one the parser cannot read, leaves the published-at text as it was.
        item.date?.let { date ->
            getDateFromStringFullFormat(date)?.let {
                tvPublishedAt.attachText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it))
            }
        }
        tvPreviewText.attachText(item.title)
        val file = SubaruFile(path = item.img)
        previewImageView.loadImage(file, glide)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder = with(
        NewsItemViewHolder(
            inflate(parent, R.layout.item_horizontal_news)
        )
    ) {
        itemView.setOnClickListener {
            // The position is -1 while the holder is detached or its change is still pending, and
            // skipping it keeps getItem from being called with it.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            itemClickAction?.invoke(getItem(adapterPosition))
        }
        this
    }

}
