/*
 * One document field: type id, title, field type and input masks, with value the only mutable
 * property.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.models

import ru.melrelix.android.library.models.DocumentsTypeItemFieldModel

data class DocumentField(
    val typeId: Int?,
    val title: String?,
    var value: String?,
    val type: DocumentsTypeItemFieldModel.TypeEnum?,
    val masks: List<String>?
)
