/*
 * Glide bitmap transformation that copies the source onto a pooled bitmap of the requested size.
 * It then draws a rounded-rectangle outline along the bitmap's edges. The cache key mixes a fixed
 * class id with every drawing parameter.
 */
package ru.melrelix.android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.text.Charsets

/**
 * strokeWidth and both radii are measured in pixels of the output bitmap.
 */
class StrokeTransformation(
    private val strokeWidth: Float,
    private val radiusX: Float,
    private val radiusY: Float,
    @ColorInt private val strokeColor: Int) : BitmapTransformation() {

    /**
     * The key includes width, radii and color, so differently configured instances keep separate
     * cached results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // 16 bytes hold exactly three 4-byte floats and one 4-byte int.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(strokeWidth).putFloat(radiusX)
            .putFloat(radiusY).putInt(strokeColor).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // This pooled bitmap is what Glide receives, sized to the requested output and not to the
        // source.
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        // The stroke is centred on this rectangle's edge, so only half of strokeWidth lands inside
        // the bitmap; a width of 4 shows 2 pixels.
        val rect = RectF(0.toFloat(), 0.toFloat(), bitmap.width.toFloat(), bitmap.height.toFloat())
        // An exception while drawing is caught, and the bitmap is returned in whatever state
        // drawing had reached.
        try {
            val canvas = Canvas(bitmap)
            // The source is drawn at its own size from the top-left corner without scaling; a
            // larger source is clipped, and a smaller one leaves the rest transparent.
            canvas.drawBitmap(toTransform, 0f, 0f, null)
            canvas.drawRoundRect(rect, radiusX, radiusY, paint)
        } catch (ex : Exception) {
        }

        return bitmap
    }

    companion object {
        private const val ID = "ru.melrelix.android.utils.StrokeTransformation"
        /**
         * Encoded once and fed first into the key digest.
         */
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
