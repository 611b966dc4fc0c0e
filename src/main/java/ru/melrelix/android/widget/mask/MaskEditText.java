/*
 * Phone input that installs PhoneMaskHelper's formatting on itself and listens to its own focus
 * changes. Reading the number and checking it both strip everything but digits from the text, so
 * the mask's spaces and plus sign are not counted.
 */
package ru.melrelix.android.widget.mask;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ru.melrelix.android.presentation.auth.PhoneMaskHelper;

/**
 * Phone field with the Russian mask "+7 XXX XXX XX XX" of {@link PhoneMaskHelper}.
 */
public class MaskEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    static final String PREFIX = "+7";
    /** The country code and the ten local digits. */
    static final int PHONE_DIGITS = 11;

    public MaskEditText(Context context) {
        this(context, null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        // Passes the theme's editTextStyle attribute, so the field styles itself as a normal edit
        // text does.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new PhoneMaskHelper().installMaskOnEditText(this);
        setOnFocusChangeListener(this);
    }

    /**
     * The phone as the server takes it, "+7" and the digits without spaces; empty when nothing is
     * typed.
     */
    public String getMaskPhone() {
        String digits = digits();
        // At least two digits are needed. "+7" alone leaves just "7" and gives an empty result,
        // while "+7 123" gives "+7123".
        return digits.length() > 1 ? "+" + digits : "";
    }

    /** True once all ten local digits are typed. */
    public boolean isValid() {
        return digits().length() == PHONE_DIGITS;
    }

    /**
     * A focused empty field shows the country code to type after; a field left with only the
     * code is emptied again.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Editable text = getText();
        if (text == null) return;
        if (hasFocus && text.length() == 0) {
            setText(PREFIX);
            setSelection(length());
        } else if (!hasFocus && digits().length() <= 1) {
            text.clear();
        }
    }

    private String digits() {
        Editable text = getText();
        return text == null ? "" : text.toString().replaceAll("\\D", "");
    }
}
