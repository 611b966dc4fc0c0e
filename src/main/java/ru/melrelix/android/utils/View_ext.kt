/*
 * Extensions for ImageView, TextView, EditText and View: Glide loading of a SubaruFile path as a
 * Drawable or Bitmap, grayscale filtering, visibility toggles, and text binding that hides the
 * view when the text is empty. When the file or its path is missing, both loaders fall back to the
 * placeholder or a cleared image. Otherwise they build one request from the optional size,
 * placeholder, listener and options arguments and finish it with into(this).
 */
package ru.melrelix.android.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import ru.melrelix.android.data.domain.SubaruFile

@SuppressLint("CheckResult")
fun ImageView.applyBlackWhiteFilter() {
    val matrix = ColorMatrix()

    // Saturation 0 removes all colour, leaving a grayscale image.
    matrix.setSaturation(0f)
    val filter = ColorMatrixColorFilter(matrix)
    colorFilter = filter
}

@SuppressLint("CheckResult")
fun ImageView.empty(placeholderId: Int? = null) {
    // Resource id 0 clears the current image.
    if (placeholderId == null) setImageResource(0) else setImageResource(placeholderId)
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(
        image: SubaruFile?,
        manager: RequestManager,
        resizeAll: Int? = null,
        resizeW: Int? = null,
        resizeH: Int? = null,
        placeholderId: Int? = null,
        listener: RequestListener<Drawable>? = null,
        options: RequestOptions? = null,
) {
    // A null image and an empty path both end in empty(placeholderId), so the view shows the
    // placeholder or nothing at all.
    image?.let {
        if (TextUtils.isEmpty(it.path)) {
            empty(placeholderId)
        } else {
            val builder = manager.load(it.path)
            // The resize arguments are applied in the order resizeAll, resizeW, resizeH. With
            // resizeW alone the height passed is -1, and with resizeH alone the width is -1.
            if (resizeAll != null) builder.override(resizeAll)
            if (resizeW != null) builder.override(resizeW, -1)
            if (resizeH != null) builder.override(-1, resizeH)
            if (placeholderId != null) builder.placeholder(placeholderId)
            // thumbnail(0.25f) first shows a quarter-size version of the same image. Options, when
            // given, are applied after the listener.
            if (options == null) {
                builder
                    .thumbnail(0.25f)
                    .listener(listener).into(this)
            } else {
                builder
                    .thumbnail(0.25f)
                    .listener(listener).apply(options).into(this)
            }
        }
    } ?: empty(placeholderId)
}

@SuppressLint("CheckResult")
fun ImageView.loadImageBitmap(
        image: SubaruFile?,
        manager: RequestManager,
        resizeAll: Int? = null,
        resizeW: Int? = null,
        resizeH: Int? = null,
        placeholderId: Int? = null,
        listener: RequestListener<Bitmap>? = null,
        options: RequestOptions? = null,
) {
    image?.let {
        if (TextUtils.isEmpty(it.path)) {
            empty(placeholderId)
        } else {
            // Follows the same flow as loadImage but decodes to a Bitmap, so the listener receives
            // a Bitmap, and no thumbnail is requested.
            val builder = manager.asBitmap().load(it.path)
            if (resizeAll != null) builder.override(resizeAll)
            if (resizeW != null) builder.override(resizeW, -1)
            if (resizeH != null) builder.override(-1, resizeH)
            if (placeholderId != null) builder.placeholder(placeholderId)

            if (options == null) {
                builder
                    .listener(listener).into(this)
            } else {
                builder
                    .listener(listener).apply(options).into(this)
            }
        }
    } ?: empty(placeholderId)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.attachText(textString: String?) {
    // TextUtils.isEmpty treats null and "" as empty, so a blank " " is still shown.
    if (TextUtils.isEmpty(textString)) {
        gone()
    } else {
        visible()
        text = textString
    }
}

fun EditText.isFilled(): Boolean {
    // Whitespace-only input counts as not filled.
    return !this.text.isNullOrBlank()
}
