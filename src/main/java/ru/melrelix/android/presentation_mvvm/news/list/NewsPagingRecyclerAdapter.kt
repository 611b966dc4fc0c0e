/*
 * Binds NewsData items into list rows. The DiffUtil callback matches rows by news id and redraws a
 * row only when its item no longer equals the old copy. NewsHolder fills each row's title, date,
 * picture and click action.
 */
package ru.melrelix.android.presentation_mvvm.news.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemNewsInListBinding
import ru.melrelix.android.presentation_mvvm.news.NewsData
import ru.melrelix.android.utils.getDateFromStringFullFormat
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

/**
 * Pages of news as the list screen and the main page's strip show them; a mini item (the main
 * page's horizontal strip) takes most of the strip's width and leaves the next one in sight.
 */
open class NewsPagingRecyclerAdapter(
    isMiniSize: Boolean = false,
    onNewsClicked: (NewsData) -> Unit
) : IEasyAdapter<NewsData>(DIFF_CALLBACK, NewsHolder(isMiniSize, onNewsClicked)) {

    companion object {
        /**
         * The same id means the same row, so an edited item is updated in place instead of being
         * removed and inserted again.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsData>() {
            override fun areItemsTheSame(oldItem: NewsData, newItem: NewsData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: NewsData, newItem: NewsData): Boolean =
                oldItem == newItem
        }
    }

    class NewsHolder(
        private val isMiniSize: Boolean,
        private val onNewsClicked: (NewsData) -> Unit
    ) : BasicViewHolder<ItemNewsInListBinding, NewsData, NewsData>(ItemNewsInListBinding::inflate) {

        override val viewType: Int = 0

        /**
         * Each bind resets every view, the click listener included, so a recycled row shows and
         * reports only the item now bound. A missing or broken picture leaves white in its place.
         */
        override val bind: ItemNewsInListBinding.(NewsData) -> Unit = { news ->
            if (isMiniSize) {
                // Mini rows are 80% of the screen width, truncated: a 1080 px screen gives 864 px,
                // and a 1079 px screen gives 863 px.
                root.layoutParams = root.layoutParams.apply {
                    width = (root.resources.displayMetrics.widthPixels * 0.8).toInt()
                }
            }
            newsTitle.text = news.title
            // A date the full format can't read hides the date line.
            val date = getDateFromStringFullFormat(news.date)
            newsDate.isVisible = date != null
            date?.let { newsDate.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
            Glide.with(root)
                .load(news.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(newsIv)
            root.setOnClickListener { onNewsClicked(news) }
        }

        override val clazz: Class<NewsData> = NewsData::class.java
    }
}

