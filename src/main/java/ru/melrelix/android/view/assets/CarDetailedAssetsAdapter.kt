/*
 * Binds CarAsset items to detailed rows with a title, optional HTML content in an expandable text
 * view with a toggle button, and an image cropped with rounded corners. onCreateViewHolder wires
 * each holder once: a button click toggles the text, and the expand listener relabels the button.
 * onBindViewHolder fills in the item's data and then syncs the label. Item ids come from the
 * item's hashCode.
 */
package ru.melrelix.android.view.assets

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import at.blogc.android.views.ExpandableTextView

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.loadImage
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CarDetailedAssetsAdapter : BaseRecyclerAdapter<CarAsset, CarDetailedAssetViewHolder>() {

    /**
     * The corner radius is read once when the adapter is built, from application resources, as a
     * pixel size. It is converted back to Int for RoundedCorners.
     */
    private val radius =
        Utils.getApp().resources.getDimensionPixelSize(R.dimen.news_image_corner_radius).toFloat()

    /**
     * Items with equal hash codes get the same id. Stable ids let RecyclerView match rows across
     * item updates.
     */
    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    init {
        // setHasStableIds throws if the adapter already has observers. Calling it at construction
        // runs it before any RecyclerView attaches.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: CarDetailedAssetViewHolder, item: CarAsset) {
        // Center crop runs first, then the corners are rounded on the cropped bitmap.
        val options: RequestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(radius.toInt()))

        with(holder.itemView) {
            findViewById<TextView>(R.id.tvAssetTitle).text = item.title
            // Null, empty or whitespace-only content hides both the text and its button. Otherwise
            // the content is parsed as HTML in compact mode and trailing whitespace is trimmed.
            if (!item.content.isNullOrBlank()) {
                findViewById<ExpandableTextView>(R.id.tvAssetContent).visible()
                findViewById<Button>(R.id.bnToggleContent).visible()
                findViewById<ExpandableTextView>(R.id.tvAssetContent).text =
                    item.content?.let {
                        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
                    }
            } else {
                findViewById<ExpandableTextView>(R.id.tvAssetContent).gone()
                findViewById<Button>(R.id.bnToggleContent).gone()
            }
            // Posted so the image view has been laid out and its width is known
            findViewById<ImageView>(R.id.ivAssetImage).post {
                // The requested size is half the laid-out width. For example, a 600 px wide view
                // passes 300.
                val imageSize = findViewById<ImageView>(R.id.ivAssetImage).width / 2
                findViewById<ImageView>(R.id.ivAssetImage).loadImage(
                    item.image,
                    glide,
                    imageSize,
                    options = options
                )
            }
        }
        // This runs last so the label reflects the expanded state after the new text is set.
        holder.updateToggleButtonState()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarDetailedAssetViewHolder {
        val holder = CarDetailedAssetViewHolder(inflate(parent, R.layout.item_asset_detailed))
        // The listeners capture the holder rather than an item, so they stay valid when the holder
        // is rebound to other items.
        holder.itemView.findViewById<ExpandableTextView>(R.id.tvAssetContent)
            .addOnExpandListener(object : ExpandableTextView.OnExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    holder.itemView.findViewById<Button>(R.id.bnToggleContent)
                        .setText(R.string.collapse)
                }

                override fun onCollapse(view: ExpandableTextView) {
                    holder.itemView.findViewById<Button>(R.id.bnToggleContent)
                        .setText(R.string.expand)
                }
            })
        holder.itemView.findViewById<Button>(R.id.bnToggleContent)
            .setOnClickListener {
                holder.itemView.findViewById<ExpandableTextView>(R.id.tvAssetContent)
                    .toggle()
            }
        return holder
    }

}
