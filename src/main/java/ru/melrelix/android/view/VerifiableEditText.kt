/*
 * Wraps an input field with an error label and a click overlay, and checks its text against added
 * rules. XML attributes are read before inflation because the input type picks which layout to
 * inflate; the rest are then applied to the inflated field. verify shows the first failing rule's
 * message, and any later edit hides it again.
 */
package ru.melrelix.android.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import ru.melrelix.android.R
import ru.melrelix.android.utils.AfterTextChangedWatcher

class VerifiableEditText : LinearLayout {

    private var mHintText: CharSequence? = null
    private var mInitialText: CharSequence? = null
    private var mInputType = InputType.TYPE_CLASS_TEXT
    /**
     * A value of -1 in these three fields means the attribute was absent, so the matching call is
     * skipped.
     */
    private var mLines = -1
    private var mMaxLines = -1
    private var mMaxLength = -1
    private var mUnderlinedStyle = false
    private var mHideLine = false
    private val rules = ArrayList<Rule>()

    val editText: EditTextField
    private val errorTV: TextView
    private val clickableOverlay: View

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        getAttrs(context, attrs)
        // Infix or binds tighter than ==, so this compares against 0x01 | 0x80 = 0x81. Only that
        // exact value gets the password layout; 0x81 plus any extra flag falls to the plain
        // layout.
        if (mInputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            inflate(context, R.layout.edit_text_verifiable_password, this)
        } else {
            inflate(context, R.layout.edit_text_verifiable, this)
        }
        editText = findViewById(R.id.et)
        errorTV = findViewById(R.id.error_tv)
        clickableOverlay = findViewById(R.id.clickable_overlay)

        mHintText?.let { setHint(it) }
        mInitialText?.let { setText(it) }
        if (mLines != -1)
            editText.setLines(mLines)
        if (mMaxLines != -1)
            editText.setMaxLines(mMaxLines)
        if (mMaxLength != -1)
            // Replaces the field's whole filter array with this single length filter.
            editText.filters = arrayOf(InputFilter.LengthFilter(mMaxLength))
        if (mUnderlinedStyle) {
            // hide_line only matters when underlined_style is true.
            if (mHideLine)
                editText.setBackgroundResource(R.drawable.background_no_line)
            else
                editText.setBackgroundResource(R.drawable.background_et_underlined)
            val pad = resources.getDimension(R.dimen.small_padding).toInt()
            editText.setPadding(pad, pad, pad, pad)
        }

        // Applied to whichever layout was inflated.
        editText.inputType = mInputType
        // Any edit, including later setText calls, hides a shown error; the initial text was set
        // before this watcher existed.
        editText.addTextChangedListener(AfterTextChangedWatcher {
            errorTV.visibility = View.GONE
        })
    }


    fun addTextChangedListener(watcher: TextWatcher) = editText.addTextChangedListener(watcher)

    fun removeTextChangedListener(watcher: TextWatcher) = editText.removeTextChangedListener(watcher)

    fun setHint(resId: Int) = editText.setHint(resId)

    fun setHint(text: CharSequence) = editText.setHint(text)

    fun setText(resId: Int) = editText.setText(resId)

    /**
     * Copies the text into a new Editable before handing it to the field.
     */
    fun setText(text: CharSequence) = editText.setText(Editable.Factory.getInstance().newEditable(text))

    /**
     * A null Editable reads as an empty string, which is what rules then receive.
     */
    fun getText() = editText.text?.toString() ?: ""

    fun setErrorText(resId: Int) = errorTV.setText(resId)

    fun setErrorText(text: CharSequence) = errorTV.setText(text)

    /**
     * Clicks go to the overlay instead of this layout, and the overlay becomes visible even for a
     * null listener; nothing here hides it again.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickableOverlay.setOnClickListener(l)
        clickableOverlay.visibility = View.VISIBLE
    }

    /**
     * Getting all attributes from xml file
     */
    private fun getAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifiableEditText)
        mHintText = typedArray.getText(R.styleable.VerifiableEditText_android_hint)
        mInitialText = typedArray.getText(R.styleable.VerifiableEditText_android_text)
        mInputType = typedArray.getInt(R.styleable.VerifiableEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
        mLines = typedArray.getInt(R.styleable.VerifiableEditText_android_lines, -1)
        mMaxLines = typedArray.getInt(R.styleable.VerifiableEditText_android_maxLines, -1)
        mMaxLength = typedArray.getInt(R.styleable.VerifiableEditText_android_maxLength, -1)
        mHideLine = typedArray.getBoolean(R.styleable.VerifiableEditText_hide_line, false)
        mUnderlinedStyle = typedArray.getBoolean(R.styleable.VerifiableEditText_underlined_style, false)
        typedArray.recycle()
    }

    // -------- Verifiable section -------

    abstract class Rule(val error: String) {
        /**
         * The message is resolved once, when the rule is built.
         */
        constructor(context: Context, @StringRes errorId: Int) : this(context.getString(errorId))

        abstract fun verify(text: String?): Boolean
    }

    fun addRule(rule: Rule) {
        rules.add(rule)
    }

    /**
     * Each call appends another NotEmptyRule; duplicates are kept.
     */
    fun addNotEmptyRule() {
        rules.add(NotEmptyRule(context))
    }

    /**
     * Returns true when no rules were added. Rules run in insertion order and the first failure
     * stops the loop, so only its message is shown.
     */
    fun verify(): Boolean {
        for (rule in rules) {
            val isCorrect = rule.verify(getText())
            if (!isCorrect) {
                errorTV.text = rule.error
                errorTV.visibility = View.VISIBLE
                // Focus passes to the error label, then is cleared from and requested again on the
                // field, so it ends on the field.
                errorTV.requestFocus()
                editText.clearFocus()
                editText.requestFocus()
                return false
            }
        }
        return true
    }

    class NotEmptyRule(context: Context) : Rule(context, R.string.error_empty_field) {
        override fun verify(text: String?): Boolean {
            // Whitespace-only text, such as three spaces, also fails.
            return !text.isNullOrBlank()
        }
    }

    /**
     * Each non-null side gets its own setPadding call that rereads the other three current
     * paddings; null sides keep their value.
     */
    fun updatePadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        if (left != null) editText.setPadding(left, editText.paddingTop, editText.paddingRight, editText.paddingBottom)
        if (top != null) editText.setPadding(editText.paddingLeft, top, editText.paddingRight, editText.paddingBottom)
        if (right != null) editText.setPadding(editText.paddingLeft, editText.paddingTop, right, editText.paddingBottom)
        if (bottom != null) editText.setPadding(editText.paddingLeft, editText.paddingTop, editText.paddingRight, bottom)
    }
}
