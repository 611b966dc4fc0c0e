/*
 * Limits an EditText to digits and uppercase Latin letters, up to VinInputWatcher.MASK_TEXT_LENGTH
 * characters. applyToEditText installs one Filter in place of the field's existing filters.
 * Android calls that Filter on each edit: it strips disallowed characters and cuts the text to the
 * room left.
 */
package ru.melrelix.android.widget.mask.vin

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText
import java.util.regex.Pattern

object VinFilter {

    fun applyToEditText(et: EditText) {
        et.filters = arrayOf(Filter())
    }

    class Filter : InputFilter {

        private val pattern = Pattern.compile("[0-9A-Z]{0,17}")

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // An empty source, as in a deletion, yields "", so the removal goes through.
            if (source.isNullOrBlank()) return ""
            // A field already holding 17 characters rejects all input, even one that would replace
            // a selection. Below that, inserted text is trimmed to the room left under 17.
            if ((dest?.length ?: 0) >= VinInputWatcher.MASK_TEXT_LENGTH) return ""
            // Replaced characters free their room. For example, 15 characters with 2 selected
            // gives keep = 17 - 15 + 2 = 4.
            val keep = VinInputWatcher.MASK_TEXT_LENGTH - (dest?.length ?: 0) + (dend - dstart)

            if (source is SpannableStringBuilder) {
                val initialLength = source.length
                // Walk backwards so deletions don't shift the indices still to be checked
                for (i in end-1 downTo start) {
                    val currentChar = source[i]
                    // The pattern is matched against one character at a time, so lowercase letters
                    // and symbols fail.
                    if (!pattern.matcher("$currentChar").matches() || Character.isSpaceChar(currentChar)) {
                        source.delete(i, i+1)
                    }
                }
                // With end 5 and two characters deleted, filteredEnd is 3.
                val filteredEnd = end - (initialLength - source.length)
                if (filteredEnd - start > keep) source.delete(start + keep, filteredEnd)
                return source
            }
            val filteredStringBuilder = StringBuilder()
            for (i in start until end) {
                val currentChar = source[i]
                if (!Character.isSpaceChar(currentChar) && pattern.matcher("$currentChar").matches()) {
                    filteredStringBuilder.append(currentChar)
                }
            }
            // Characters beyond keep are dropped.
            return filteredStringBuilder.toString().take(keep)
        }
    }
}
