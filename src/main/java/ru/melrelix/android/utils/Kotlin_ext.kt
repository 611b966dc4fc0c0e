/*
 * Small helpers that convert a Date to a threeten LocalDateTime through the default Calendar's
 * fields, and hide or show a fragment's soft keyboard through InputMethodManager.
 */
package ru.melrelix.android.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import org.threeten.bp.LocalDateTime
import java.util.Calendar
import java.util.Date

fun Date.toLocalDateTime(): LocalDateTime {
    val cal = Calendar.getInstance()
    cal.time = this

    // Milliseconds are dropped, and fields are read in the device's default time zone.
    return LocalDateTime.of(
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH) + 1,
        cal.get(Calendar.DAY_OF_MONTH),
        cal.get(Calendar.HOUR_OF_DAY),
        cal.get(Calendar.MINUTE),
        cal.get(Calendar.SECOND)
    )

}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view, but activity!! throws if the fragment is
    // detached.
    view?.let {
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Fragment.showKeyboard(v: View) {
    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE)?.let { service ->
        (service as InputMethodManager).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }
}
