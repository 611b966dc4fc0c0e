/*
 * Serves a paged list of documents, optionally filtered by documentsCarId, through SimplePaging,
 * whose loader fetches PAGE_SIZE items per call from DocumentsApi at a growing offset. The view
 * observes documents and registers its RecyclerView. refreshDocuments reloads the paging and also
 * runs a one-item request whose result sets isDocumentsEmpty.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.main

import android.app.Application
import android.content.ComponentCallbacks
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class DocumentsMainViewModel(
        application: Application,
        private val documentsCarId: Int?,
) : BaseNavViewModel(application) {

    /**
     * Application implements ComponentCallbacks, so the cast holds and lets Koin's get() resolve
     * the API.
     */
    private val documentsApi: DocumentsApi = (application as ComponentCallbacks).get()

    private val PAGE_SIZE = 20

    private var documentsPaging =
        SimplePaging(
            viewModelScope,
            pageSize = PAGE_SIZE,
            pageIncrementer = { offset -> offset + PAGE_SIZE },
            pageLoader = { offset ->
                documentsApi
                        .getDocumentsGet(PAGE_SIZE, offset, carId=documentsCarId)
                        .map { it.data }
                        .await()
            }
    )

    val isDocumentsEmpty = MutableLiveData<Boolean>()
    val documents: LiveData<List<DocumentsItem>>
        get() = documentsPaging.immutableItems

    fun rememberDocumentsRecyclerView(rv: RecyclerView) = documentsPaging.rememberRecyclerView(rv)
    fun refreshDocuments() {
        documentsPaging.refresh()
        withLoading { refreshDocumentsIsEmptyState() }
    }

    // Requests a single document only to learn whether the list is empty
    private suspend fun refreshDocumentsIsEmptyState() {
        documentsApi.getDocumentsGet(
                limit = 1,
                offset = 0,
                carId = documentsCarId,
        ).safeCall {
            // A null response or null data counts as empty, so isDocumentsEmpty becomes true.
            isDocumentsEmpty.postValue(it?.data?.isNullOrEmpty() ?: true)
        }
    }

}
