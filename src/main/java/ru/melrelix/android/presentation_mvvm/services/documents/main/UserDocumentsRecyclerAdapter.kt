/*
 * Binds each DocumentsItem to an ItemDocumentBinding row, with the title taken from its type and
 * optional VIN and valid-until lines built by the top-level helpers below. Both helpers first
 * find, among the type's field definitions, the id of the field with the wanted TypeEnum. They
 * then read the document's own field value whose typeId matches that id. A line is hidden when its
 * helper yields no text, and tapping a row passes the item to onItemSelected. Diffing compares
 * whole items by equality.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.main

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemDocumentBinding
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.DocumentsTypeItemFieldModel
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class UserDocumentsRecyclerAdapter(
    onItemSelected: (DocumentsItem) -> Unit
) : IEasyAdapter<DocumentsItem>(DIFF_CALLBACK, UserDocumentsHolder(onItemSelected)) {

    class UserDocumentsHolder(
        private val onItemSelected: (DocumentsItem) -> Unit
    ) : BasicViewHolder<ItemDocumentBinding, DocumentsItem, DocumentsItem>(ItemDocumentBinding::inflate) {

        /**
         * Only one row layout is used, so the view type is a single fixed value.
         */
        override val viewType: Int = 0

        override val bind: (ItemDocumentBinding, DocumentsItem) -> Unit = { binding, item ->

            binding.apply {
                documentTitle.text = item.type?.title
                documentVin.apply {
                    val text = getTextForVinField(item, root.context.resources)
                    // The VIN helper can return the car model title unchanged, and that title may
                    // be empty, hence the empty check here.
                    if (text.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        setText(text)
                        visibility = View.VISIBLE
                    }
                }

                documentDateEnd.apply {
                    val text = getTextForDateEndField(item, root.context.resources)
                    // The date helper already drops empty values, so only null needs hiding.
                    if (text == null) {
                        visibility = View.GONE
                    } else {
                        setText(text)
                        visibility = View.VISIBLE
                    }
                }

                root.setOnClickListener { onItemSelected(item) }

            }

        }

        override val clazz: Class<DocumentsItem> = DocumentsItem::class.java
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DocumentsItem>() {
            // Identity uses full equality, so an edited document counts as a new item rather than
            // a changed one.
            override fun areItemsTheSame(oldItem: DocumentsItem, newItem: DocumentsItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DocumentsItem, newItem: DocumentsItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}

// VIN from the document's VIN field, else the car's VIN, else the car model title
private fun getTextForVinField(item: DocumentsItem, resources: Resources): String? {
    val vinFieldId = item.type?.fields
            ?.find { it.type == DocumentsTypeItemFieldModel.TypeEnum.VIN }
            ?.id

    // A VIN field value that is present but empty falls through to the car's VIN.
    if (vinFieldId != null) {
        item.fields
                ?.find { it.typeId == vinFieldId }
                ?.value
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    return String.format(
                        resources.getString(R.string.vin_template),
                        it
                )
                }
    }

    item.car
            ?.vin
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return String.format(
                    resources.getString(R.string.vin_template),
                    it
            )
            }

    // The last fallback is shown without the VIN template, and a null here hides the row.
    return item.car?.model?.title
}

private fun getTextForDateEndField(item: DocumentsItem, resources: Resources): String? {
    // If the type has no DATE_END field definition, there is no line to show.
    val dateEndFieldId = item.type?.fields
            ?.find { it.type == DocumentsTypeItemFieldModel.TypeEnum.DATE_END }
            ?.id
    ?: return null

    return item.fields
            ?.find { it.typeId == dateEndFieldId }
            ?.value
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                String.format(
                    resources.getString(R.string.valid_until_mask),
                    it
            )
            }
}
