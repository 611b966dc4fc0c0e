/*
 * Declares the one command the car documents screen adds to IEditorView.
 */
package ru.melrelix.android.presentation.garage.documents.list

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.presentation.base.IEditorView

/**
 * The documents of one car; a tapped document is downloaded.
 */
interface ICarDocumentsView : IEditorView {

    /**
     * Only the latest list is kept, so a reattached view gets the current documents.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDocuments(docs: List<FileItem>)
}
