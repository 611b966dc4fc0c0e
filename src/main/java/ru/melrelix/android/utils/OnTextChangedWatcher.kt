/*
 * Base for a text listener that needs only one TextWatcher callback; the other two stay empty.
 */
package ru.melrelix.android.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose hooks do nothing until a subclass overrides the ones it needs.
 */
open class OnTextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
