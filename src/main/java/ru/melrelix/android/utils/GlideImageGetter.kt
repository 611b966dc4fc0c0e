package ru.melrelix.android.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the images of an HTML text with Glide: each <img> first takes the space of a placeholder
 * (or none), then the loaded picture, scaled to the text view's width, and the text is laid out
 * again. SVG pictures need a decoder Glide lacks here, so with containsSvg they keep the
 * placeholder.
 */
class GlideImageGetter(
    private val textView: TextView,
    private val showPlaceHolder: Boolean,
    private val containsSvg: Boolean
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = ImageHolder()
        if (showPlaceHolder) holder.show(ColorDrawable(0x33FFFFFF))
        if (source.isNullOrEmpty() || containsSvg && source.substringBefore('?').endsWith(".svg", true)) return holder
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                holder.show(resource)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
        return holder
    }

    /** What the text draws in an image's place; its picture changes once loaded. */
    private inner class ImageHolder : Drawable() {
        private var picture: Drawable? = null

        fun show(drawable: Drawable) {
            val maxWidth = (textView.width - textView.paddingLeft - textView.paddingRight).takeIf { it > 0 }
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: maxWidth ?: 0
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: (width / 2)
            val scale = if (maxWidth != null && width > maxWidth) maxWidth.toFloat() / width else 1f
            drawable.setBounds(0, 0, (width * scale).toInt(), (height * scale).toInt())
            picture = drawable
            bounds = drawable.bounds
        }

        override fun draw(canvas: Canvas) {
            picture?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            picture?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            picture?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
