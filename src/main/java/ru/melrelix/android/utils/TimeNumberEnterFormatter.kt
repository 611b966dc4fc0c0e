/*
 * Text watcher that shapes typed digits into an HH:MM form, inserting the colon after two
 * characters and capping the text at five. oldLength is kept between calls so that deletions are
 * left alone.
 */
package ru.melrelix.android.utils

import android.text.Editable
import android.text.TextWatcher

class TimeNumberEnterFormatter : TextWatcher {
    private var oldLength = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            oldLength = 0
            return
        }

        // Cuts "12:345" down to "12:34". Edits made here call afterTextChanged again before this
        // call goes on.
        if ( s.length > 4 ){
            s.delete(5, s.toString().length)
        }

        if ( s.length < 2 ) {
            oldLength = s.length
            return
        }

        val  colonIndex : Int = s.indexOf(':')

        // A shorter text means a deletion, so backspacing over the colon is not undone.
        if ( s.length < oldLength) {
            oldLength = s.length
            return
        }

        // A colon anywhere but index 2 is removed, so "1:" becomes "1".
        if ( colonIndex != -1 && colonIndex != 2 ) {
            s.delete(colonIndex, colonIndex + 1)
            oldLength = s.length
            return
        } else if ( colonIndex != -1 ) {
            oldLength = s.length
            return
        }

        // "12" becomes "12:".
        if ( s.length == 2 ){
            s.insert(2, ":")
        }

        // Text longer than two characters with no colon has its third character overwritten, so
        // "123" becomes "12:".
        if ( colonIndex == -1 && s.length > 2 ) {
            s.replace(2, 3, ":")
        }
        oldLength = s.length
    }
}
