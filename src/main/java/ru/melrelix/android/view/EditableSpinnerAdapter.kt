/*
 * An ArrayAdapter over a string array that paints each row's text white, since -1 is opaque white
 * as an ARGB int; the row layout's root must be a TextView.
 */
package ru.melrelix.android.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

open class EditableSpinnerAdapter(context: Context, resource: Int, items: Array<String>) :
    ArrayAdapter<String>(context, resource, items) {
    var items = items

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getView(position, convertView, parent) as TextView
        textView.setTextColor(-1)
        return textView
    }
}
