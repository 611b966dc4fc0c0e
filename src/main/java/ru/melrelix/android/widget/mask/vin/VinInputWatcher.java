/*
 * Checks the whole text of an editable field against a pattern of up to 17 digits or uppercase
 * Latin letters after each change, then logs the new text. A flag, also settable by package code,
 * makes afterTextChanged return early so blocked or nested edits are skipped.
 */
package ru.melrelix.android.widget.mask.vin;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VinInputWatcher implements TextWatcher {
    static final int MASK_TEXT_LENGTH = 17;
    private static final String TAG = "MASK";
    /**
     * Used with matches(), so the whole text must fit: empty text passes, while an 18th character
     * or any lowercase letter fails.
     */
    private final Pattern vinPattern = Pattern.compile("[0-9A-Z]{0,17}");
    // Guards against re-entrant calls while the text is being processed
    private boolean inAfterTextChanged = false;

    /**
     * Passing true makes afterTextChanged ignore edits until it is cleared; afterTextChanged also
     * sets it to false when it finishes.
     */
    void setBlockTextChange(boolean value) {
        inAfterTextChanged = value;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (inAfterTextChanged) return;
        this.inAfterTextChanged = true;

        String str = editable.toString();
        Matcher m = this.vinPattern.matcher(str);
        if (!m.matches()) {
            System.out.println();
        }

        this.inAfterTextChanged = false;
        // Reached only for edits that were not blocked by the flag check above.
        Log.d(TAG, String.format(Locale.getDefault(), "New: %1$s", editable));
    }
}
