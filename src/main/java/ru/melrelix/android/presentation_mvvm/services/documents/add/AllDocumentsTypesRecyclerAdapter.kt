/*
 * Shows a fixed list of document types as title rows and passes the tapped type to onClickAction.
 * The list is given to the constructor and read by position, so the row count always matches its
 * size.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.library.models.DocumentsTypeItem

class AllDocumentsTypesRecyclerAdapter(
    private val items: List<DocumentsTypeItem>,
    private val onClickAction: (pos:DocumentsTypeItem) -> Unit
)
    : RecyclerView.Adapter<AllDocumentsTypesRecyclerAdapter.DocumentsRecyclerHolder>() {

    /**
     * Inner so that bind can reach the adapter's onClickAction.
     */
    inner class DocumentsRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(documentsTypeItem: DocumentsTypeItem) {
            itemView.apply {
                findViewById<TextView>(R.id.document_title).text = documentsTypeItem.title
                // The listener is set again on each bind, so a recycled row reports the item it
                // now shows.
                setOnClickListener{onClickAction(documentsTypeItem)}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsRecyclerHolder {
        return DocumentsRecyclerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DocumentsRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
