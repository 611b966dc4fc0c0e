/*
 * Lists document fields as titled text rows and reports a tapped row's field through
 * onItemSelected. Each row's background and underline depend on its position, so together the rows
 * look like one grouped block.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_document_field.view.*

import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentField

class DocumentFieldsRecyclerAdapter(
        private val fields: MutableList<DocumentField>,
        private val onItemSelected: (DocumentField) -> Unit
) :
        RecyclerView.Adapter<DocumentFieldsRecyclerAdapter.DocumentFieldsRecyclerHolder>() {

    /**
     * Clears and refills the list passed to the constructor in place, so the caller's list and the
     * adapter's list stay the same object.
     */
    fun setItems(newItems: List<DocumentField>) {
        fields.clear()
        fields.addAll(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentFieldsRecyclerHolder {
        return DocumentFieldsRecyclerHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_document_field, parent, false))
    }

    override fun onBindViewHolder(holder: DocumentFieldsRecyclerHolder, position: Int) {
        holder.bind(fields[position], position)
    }

    override fun getItemCount(): Int {
        return fields.size
    }


    inner class DocumentFieldsRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(
                documentField: DocumentField,
                position: Int
        ) {
            // A null title is shown as an empty string.
            itemView.field_titled_text.title = documentField.title.orEmpty()
            itemView.field_titled_text.setDataString(documentField.value)
            // Every row except the last is underlined. With 3 rows, positions 0 and 1 get an
            // underline and position 2 does not.
            itemView.field_titled_text.useUnderline = position != itemCount-1
            // A lone row is checked first, because position 0 would otherwise match the top case.
            // Otherwise the first row gets the top background, the last row the bottom one, and
            // the rest the middle one.
            when {
                itemCount == 1 -> itemView.setBackgroundResource(R.drawable.item_city_background_single)
                position == 0 -> itemView.setBackgroundResource(R.drawable.item_city_background_top)
                position == itemCount - 1 -> itemView.setBackgroundResource(R.drawable.item_city_background_bottom)
                else -> itemView.setBackgroundResource(R.drawable.item_city_background_middle)
            }
            itemView.setOnClickListener { onItemSelected(documentField) }
        }

    }
}
