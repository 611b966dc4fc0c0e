/*
 * Adapts Android's TextWatcher to a single lambda: only afterTextChanged forwards the Editable,
 * which may be null, and the other two callbacks do nothing.
 */
package ru.melrelix.android.utils

import android.text.Editable
import android.text.TextWatcher

internal class AfterTextChangedWatcher(val textChangeCallback: (Editable?) -> Unit) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        textChangeCallback.invoke(editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
