/*
 * Binds news items to the rows of a RecyclerView. Each row shows a preview image, cropped with
 * rounded corners and a stroke, plus the date and title. A tap hands the tapped News to the
 * callback passed to the constructor. onCreateViewHolder attaches the click listener once per
 * holder, and onBindViewHolder refills that holder's views for each item.
 */
package ru.melrelix.android.view.news.list

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.utils.StrokeTransformation
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.utils.loadImage
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class NewsAdapter(action: (News) -> Unit) : BaseRecyclerAdapter<News, NewsItemViewHolder>() {

    private val strokeColor = Color.parseColor("#F1F1F2")
    /**
     * The same radius is used for the corner clipping and for the stroke's corners, so the outline
     * follows the rounded edge.
     */
    private val radius: Float = Utils.getApp().resources.getDimensionPixelSize(R.dimen.news_image_corner_radius).toFloat()
    private val strokeWidth = Utils.getApp().resources.getDimensionPixelSize(R.dimen.news_image_stroke_width).toFloat()

    init {
        itemClickAction = action
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, item: News) {
        // Transforms run in order: crop to the view's shape, then round the corners, then draw the
        // stroke on top.
        val requestOptions =
                RequestOptions()
                        .transform(
                                CenterCrop(),
                                RoundedCorners(radius.toInt()),
                                StrokeTransformation(strokeWidth, radius, radius, strokeColor)
                        )
        holder.ivNewsPreview.loadImage(
                SubaruFile(path = item.previewImageUrl),
                glide, options = requestOptions
        )
        holder.tvNewsDate.attachText(item.publishedAt)
        holder.tvNewsTitle.attachText(item.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
        val holder = NewsItemViewHolder(inflate(parent, R.layout.item_news))
        holder.itemView.setOnClickListener {
            // A click can arrive while the holder has no adapter position, such as right after its
            // item is removed; getItem would then be called with -1.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            itemClickAction?.invoke(getItem(holder.adapterPosition))
        }
        return holder
    }
}
