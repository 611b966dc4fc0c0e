/*
 * Renders an HTML string into the TextView: it parses it with GlideImageGetter for images,
 * auto-links plain text, copies back the link spans from the parsed HTML, and makes links respond
 * to taps.
 */
package ru.melrelix.android.utils

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.setHtml(htmlString: String) {
    val imageGetter = GlideImageGetter(this, showPlaceHolder = true, containsSvg = false)
    val html = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
    val sBuilder = SpannableString.valueOf(html)

    Linkify.addLinks(sBuilder, Linkify.ALL)

    // Linkify drops the existing URL spans, so copy the ones from the parsed HTML back
    html.getSpans(0, html.length, URLSpan::class.java).forEach {
        sBuilder.setSpan(it, html.getSpanStart(it), html.getSpanEnd(it), html.getSpanFlags(it))
    }
    text = sBuilder
    // Without LinkMovementMethod the URL spans are drawn, but tapping them does nothing.
    movementMethod = LinkMovementMethod.getInstance()
}
