/*
 * Extension helpers for dates, TextViews, lists and nullable strings, plus a dp-to-pixel
 * conversion.
 */
package ru.melrelix.android.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.threeten.bp.LocalDateTime

/**
 * Moves the time to day 1 of its month at 00:00:00, keeping the year and month.
 */
fun LocalDateTime.toStartMonth() = this.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0)

fun TextView.addClickableLink(text: String, linkText: String, linkClicked: (String) -> Unit) {
    val spannableString = SpannableString(text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            linkClicked(linkText)
        }
    }

    // Only the first occurrence of linkText gets the span; if it is absent the text is still set,
    // just without a link. For "Read terms" and "terms" the span covers indices 5 to 10.
    val spanStartIndex = text.indexOf(linkText)
    if (spanStartIndex != -1) {
        spannableString.setSpan(
            clickableSpan,
            spanStartIndex,
            spanStartIndex + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

/**
 * Only null or "" take the default; whitespace such as " " is returned as is.
 */
inline fun String?.ifNullOrEmpty(defaultValue: () -> String) : String {
    return if (this.isNullOrEmpty()) {
        defaultValue()
    } else this
}

/**
 * A size in dp as pixels for these resources, as layout params take it: the callers size item
 * cards with it (340 dp wide).
 */
fun convertDpToPx(dp: Float, resources: android.content.res.Resources): Int =
    android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
