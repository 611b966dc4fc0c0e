/*
 * Spinner adapter whose first entry acts as a header. The dropdown shows it grey and reports it as
 * disabled, while every other row is black and enabled.
 */
package ru.melrelix.android.view.base.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

open class HeaderSpinnerAdapter(context: Context, resource: Int, items: Array<String>) :
        ArrayAdapter<String>(context, resource, items) {
    var items = items
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).apply {
            ((this as TextView)).setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        }
    }

    /**
     * Disabling position 0 means the header row can't be chosen from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
