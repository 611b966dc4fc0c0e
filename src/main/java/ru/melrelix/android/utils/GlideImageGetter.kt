/*
 * Works as the ImageGetter of Html.fromHtml: getDrawable hands back a DrawableHolder at once and
 * starts a Glide load whose CustomTarget fills that holder later. show keeps the holder's bounds
 * equal to its inner drawable's, and resetting the TextView's text then makes the layout take the
 * new size.
 */
package ru.melrelix.android.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.melrelix.android.R

/**
 * Images of an HTML text loaded with Glide: each <img> gets a drawable at once (the placeholder,
 * or nothing), which takes the loaded picture, scaled to the text's width, when it arrives.
 * Glide here decodes the usual bitmap formats; an SVG source ([containsSvg]) loads only as far as
 * Glide can decode it.
 */
class GlideImageGetter(
    private val textView: TextView,
    private val showPlaceHolder: Boolean = true,
    private val containsSvg: Boolean = false
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        // A new holder per image source, so each <img> is sized and filled on its own.
        val holder = DrawableHolder()
        if (showPlaceHolder) {
            ContextCompat.getDrawable(textView.context, R.drawable.placeholder)?.let { holder.show(it) }
        }
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                holder.show(resource)
                // Setting the same text again lays it out with the new image size.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }

    private inner class DrawableHolder : Drawable() {
        private var drawable: Drawable? = null

        fun show(d: Drawable) {
            // The TextView's width once laid out; before that (width 0) the image's own width,
            // never below 1.
            val width = textView.width.takeIf { it > 0 } ?: d.intrinsicWidth.coerceAtLeast(1)
            // Keeps the aspect ratio in integers, e.g. 200×100 in a 600-wide view becomes 600×300;
            // an image without intrinsic width gets height 1.
            val height = if (d.intrinsicWidth > 0) d.intrinsicHeight * width / d.intrinsicWidth else 1
            d.setBounds(0, 0, width, height)
            // The holder's own bounds matter too, since the text span sizes the image from the
            // drawable it was given.
            setBounds(0, 0, width, height)
            drawable = d
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
