/*
 * Builds DocumentDetailsViewModel from the application, document item, mode and optional car id
 * and VIN held by the factory, so ViewModelProvider can create the view model with these
 * constructor values.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melrelix.android.library.models.DocumentsItem

@Suppress("UNCHECKED_CAST")
class DocumentDetailsViewModelFactory(
        private val application: Application,
        private val documentsItem: DocumentsItem,
        private val mode: DocumentDetailsFragment.Mode,
        private val documentsCarId: Int?,
        private val documentsCarVin: String?
) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; the new view model is cast to T unchecked, and the
        // class-level Suppress covers that warning.
        return DocumentDetailsViewModel(application, documentsItem, mode, documentsCarId, documentsCarVin) as T
    }
}
