/*
 * Date helpers built on SimpleDateFormat with the default locale. Parsing tries a fixed list of
 * patterns in order, and formatting re-renders whatever the parse found.
 */
package ru.melrelix.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtility {
    fun formatToString(date: Date, format : String = "dd/MM/yyyy") : String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * Member extension, so callers need TimeUtility in scope. month is zero-based as in Calendar,
     * and the time-of-day fields are kept.
     */
    fun Calendar.fromYYMMDD(year : Int, month : Int, dayOfMonth : Int) : Calendar {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return this
    }

    fun parseDateWithFormat(date : String?, format : String ) : Date? {
        // Null input or any parse failure gives null instead of throwing.
        return if ( date != null ) try {
            SimpleDateFormat(format, Locale.getDefault()).parse(date)
        } catch ( e : Exception) { null } else null
    }

    /**
     * The full date-time pattern comes first so a string with a time keeps it; a date-only string
     * fails that pattern and matches the second.
     */
    fun parseDate(date : String?) : Date? {
        //support many formats
        return parseDateWithFormat(date, "yyyy-MM-dd HH:mm:ss") ?:
               parseDateWithFormat(date, "yyyy-MM-dd") ?:
               parseDateWithFormat(date, "dd/MM/yyyy")
    }

    /**
     * Null when no pattern parses.
     */
    fun formatDate(date : String?, format : String ) : String? {
        return parseDate(date) ?.let {
            SimpleDateFormat(format, Locale.getDefault()).format(it)
        }
    }
}
