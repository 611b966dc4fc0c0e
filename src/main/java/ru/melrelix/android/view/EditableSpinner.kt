/*
 * An AppCompatEditText whose end-drawable area opens a dropdown of options instead of passing the
 * tap on. Each tap builds a fresh PopupWindow from the current options. Picking a row writes it
 * through textValue, which also moves the cursor to the end.
 */
package ru.melrelix.android.view

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import ru.melrelix.android.R

class EditableSpinner : AppCompatEditText {
    var options = arrayListOf<String>()
    set(value) {
        field = value
        // The first option doubles as the hint, and an empty list clears it.
        setHint(value.getOrNull(0) ?: "")
    }

    var textValue: String = ""
    set(value) {
        field = value
        setText(SpannableStringBuilder(value))
        setSelection(value.length)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * The adapter takes a copy of options made at this moment, so later changes to options show up
     * only in the next window.
     */
    private fun createDropdownWindow(): PopupWindow {
        val window = PopupWindow(context)
        val adapter = EditableSpinnerAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            options.toTypedArray()
        )

        val listView: ListView = ListView(context)
        listView.setDivider(null)
        listView.adapter = adapter
        // Row 0 is left unselectable, matching its use as the hint.
        listView.setOnItemClickListener { parent, view, position, id ->
            if (position != 0) {
                textValue = options[position]
                window.dismiss()
            }
        }

        window.setBackgroundDrawable(ContextCompat.getDrawable(
            context, R.drawable.background_spinner
        ))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.elevation = 2f
        }
        window.isFocusable = true
        // Matches the field's current width in px.
        window.width = width
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.contentView = listView

        return window
    }

    private fun showDropdownWindow() {
        val window = createDropdownWindow()
        // A y offset of minus the field height lifts the popup so that it covers the field from
        // its top edge.
        window.showAsDropDown(this, 0, -measuredHeight)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // Compares the view-local x with the view's own width, so the hit area is the
            // end padding (drawable) region wherever the parent sits on screen.
            if (it.action == MotionEvent.ACTION_UP && it.x >= width - totalPaddingEnd) {
                showDropdownWindow()
                // Consuming the release means the base class never sees it.
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
