/*
 * Builds a DocumentsMainViewModel from the stored application and documentsCarId, whatever class
 * is requested, and casts it to T; a null documentsCarId is passed through unchanged.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.main

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class DocumentsMainViewModelFactory(
        private val application: Application,
        private val documentsCarId: Int?
) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentsMainViewModel(application, documentsCarId) as T
    }
}
