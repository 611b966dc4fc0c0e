/*
 * Shows a bottom sheet with a title and one editable field, and on the ready button either passes
 * the typed text to the ready action and closes, or reveals an error underline when the validation
 * predicate rejects it. The secondary constructor puts the title, initial text and input type into
 * the arguments and keeps the two lambdas as plain fields. The lazy properties read those
 * arguments only when onViewCreated first touches them. onCreateDialog opens the sheet fully
 * expanded, and onCreateView makes the window resize for the keyboard.
 */
package ru.melrelix.android.presentation_mvvm

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melrelix.android.R

/**
 * Values travel in the arguments, so a fragment the system recreates gets them back; the callbacks
 * exist only on this instance, so a recreated fragment accepts any text and hands it to no one.
 */
class EditFieldBottomSheet() : BottomSheetDialogFragment() {

    /**
     * The input type defaults to TYPE_CLASS_TEXT, so callers pass another InputType value only for
     * numeric or other fields.
     */
    constructor(
        titleValue: String,
        fieldValue: String,
        fieldInputType: Int = InputType.TYPE_CLASS_TEXT,
        validationPredicate: (String) -> Boolean,
        onReadyAction: (String) -> Unit
    ) : this() {
        arguments = bundleOf(
            "titleValue" to titleValue,
            "fieldValue" to fieldValue,
            "fieldInputType" to fieldInputType
        )
        this.validationPredicate = validationPredicate
        this.onReadyAction = onReadyAction
    }

    /**
     * requireArguments throws if the fragment was built with the no-argument constructor and never
     * given arguments, and that happens at the first read in onViewCreated.
     */
    private val titleValue by lazy { requireArguments().getString("titleValue") }
    private val fieldValue by lazy { requireArguments().getString("fieldValue") }
    /**
     * The fallback matches the constructor default, so a missing key still gives a plain text
     * field.
     */
    private val fieldInputType by lazy { requireArguments().getInt("fieldInputType", InputType.TYPE_CLASS_TEXT) }
    /**
     * These defaults accept every text and discard it, which is what a recreated instance runs
     * with.
     */
    private var validationPredicate: (String) -> Boolean = { true }
    private var onReadyAction: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, the sheet opens fully expanded, and dragging it down dismisses
        // it instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreate runs before onCreateDialog builds the themed
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resizing the window keeps the field and buttons above the soft keyboard instead of
        // letting it cover them.
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return layoutInflater.inflate(R.layout.bottom_sheet_edit_field, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text = titleValue
        requireView().findViewById<EditText>(R.id.field_edit).setText(fieldValue)
        requireView().findViewById<EditText>(R.id.field_edit).inputType = fieldInputType
        requireView().findViewById<EditText>(R.id.field_edit).requestFocus()
        requireView().findViewById<TextView>(R.id.btn_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.field_edit).setText("")
        }

        requireView().findViewById<TextView>(R.id.btn_ready).setOnClickListener {
            val text = requireView().findViewById<EditText>(R.id.field_edit).text.toString()
            // The predicate sees the current field text, so clearing the field first sends the
            // empty string to it.
            if (validationPredicate(text)) {
                onReadyAction(requireView().findViewById<EditText>(R.id.field_edit).text.toString())
                dismiss()
            } else {
                // Nothing in this class hides the underline again once it has been shown.
                requireView().findViewById<View>(R.id.error_underline).visibility = View.VISIBLE
            }
        }
    }
}
