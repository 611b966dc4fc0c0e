/*
 * Shows a dialog with a DatePicker set to today and reports the picked day as a "dd.MM.yyyy"
 * string through the constructor callback. onCreateDialog colours the navigation bar, onCreateView
 * inflates the layout, and onViewCreated sets up the picker and its change listener.
 */
package ru.melrelix.android.presentation_mvvm.services.documents

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import ru.melrelix.android.R

class DatePickerDialogFragment(private val onDatePicked: (date: String) -> Unit) : DialogFragment() {

    /**
     * An instance built with this constructor gets a callback that does nothing, so its picks
     * reach no one.
     */
    constructor() : this({})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // This flag is needed for the navigationBarColor set on the next line to take effect.
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.navigationBarColor = ResourcesCompat.getColor(resources, R.color.colorMainBackground, null)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_dialog_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        // The listener fires on the first date change, so the dialog closes after a single pick.
        requireView().findViewById<DatePicker>(R.id.datePicker).init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { view, year, month, day ->
            dismiss()
            // DatePicker months are zero-based, so 1 is added; for example, day 5 with month index
            // 2 gives "05.03." followed by the year.
            val date = "${String.format("%02d", day)}.${String.format("%02d", month + 1)}.${year}"
            onDatePicked(date)
        }
    }
}
