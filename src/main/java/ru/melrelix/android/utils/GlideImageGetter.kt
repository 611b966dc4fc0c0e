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
import ru.melrelix.android.R

/**
 * Images of an HTML text, loaded with Glide: each <img> first gets an empty drawable (or a
 * placeholder of the text's width) that the loaded picture fills, scaled to the text's width, and
 * the text is then laid out again. With [containsSvg] the pictures are decoded as plain drawables
 * all the same: no SVG decoder is registered with Glide here.
 */
class GlideImageGetter(
    private val textView: TextView,
    private val showPlaceHolder: Boolean,
    private val containsSvg: Boolean
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = HolderDrawable()
        val width = textView.width.takeIf { it > 0 } ?: textView.resources.displayMetrics.widthPixels
        if (showPlaceHolder) {
            holder.show(ColorDrawable(textView.context.getColor(R.color.white)), width, width / 2)
        }
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val w = resource.intrinsicWidth.coerceAtLeast(1)
                holder.show(resource, width, width * resource.intrinsicHeight.coerceAtLeast(1) / w)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }

    private class HolderDrawable : Drawable() {
        private var drawable: Drawable? = null

        fun show(d: Drawable, width: Int, height: Int) {
            d.setBounds(0, 0, width, height)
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
